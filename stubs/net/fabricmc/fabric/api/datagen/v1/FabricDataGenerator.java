// Stand-in for Fabric API's data generator, not Fabric API: passed to the entrypoint only.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
