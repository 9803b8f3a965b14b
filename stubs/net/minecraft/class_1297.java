// Stand-in for Minecraft's entity (intermediary class_1297), not the game.
package net.minecraft;

import java.util.Set;

public class class_1297 {
    private class_1937 world;
    private double x, y, z;
    private float yaw, pitch;

    /** Host: an entity standing at (x, y, z) in the world, which now holds it. */
    public class_1297(class_1937 world, double x, double y, double z, float yaw, float pitch) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        world.entities.add(this);
    }

    /** Teleport; a flag in relative makes that value an offset from the current one. */
    public boolean method_48105(class_3218 target, double x, double y, double z, Set<class_2709> relative, float yaw, float pitch) {
        if (target != world) {
            world.entities.remove(this);
            target.entities.add(this);
            world = target;
        }
        this.x = relative.contains(class_2709.X) ? this.x + x : x;
        this.y = relative.contains(class_2709.Y) ? this.y + y : y;
        this.z = relative.contains(class_2709.Z) ? this.z + z : z;
        this.yaw = relative.contains(class_2709.YAW) ? this.yaw + yaw : yaw;
        this.pitch = relative.contains(class_2709.PITCH) ? this.pitch + pitch : pitch;
        return true;
    }

    public float method_36454() { return yaw; }

    public float method_36455() { return pitch; }

    public double x() { return x; }

    public double y() { return y; }

    public double z() { return z; }
}
