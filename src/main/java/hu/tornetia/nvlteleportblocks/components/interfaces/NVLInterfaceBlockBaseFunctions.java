package hu.tornetia.nvlteleportblocks.components.interfaces;

/**
 * Paired accessors for one flag on whether to register a creative tab.
 */
public interface NVLInterfaceBlockBaseFunctions
{
	void setRegisterCreativeTab(boolean registerCreativeTab);

	boolean getRegisterCreativeTab();
}
