/*
 * Contract for blocks exposing a settable, readable boolean creative-tab registration flag.
 */
package hu.tornetia.nvlteleportblocks.fabric.components.interfaces;

public interface NVLInterfaceBlockBaseFunctions
{
	void setRegisterCreativeTab(boolean registerCreativeTab);

	boolean getRegisterCreativeTab();
}
