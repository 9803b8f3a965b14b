// Stand-in for Minecraft's block position (intermediary class_2338), not the game.
package net.minecraft;

import java.util.List;

public class class_2338 {
    private final int x, y, z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() { return x; }

    public int method_10264() { return y; }

    public int method_10260() { return z; }

    public class_2338 method_10084() { return method_10086(1); }

    public class_2338 method_10086(int n) { return new class_2338(x, y + n, z); }

    /** Host: the six positions that share a face with this one. */
    public List<class_2338> neighbours() {
        return List.of(new class_2338(x - 1, y, z), new class_2338(x + 1, y, z), method_10086(-1), method_10084(),
                new class_2338(x, y, z - 1), new class_2338(x, y, z + 1));
    }

    // x and z take 26 bits each, y the low 12 bits (this stand-in's own packing)
    public long method_10063() {
        return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | (y & 0xFFFL);
    }

    public static class_2338 method_10092(long packed) {
        return new class_2338((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2338 p && p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() { return (x * 31 + y) * 31 + z; }

    @Override
    public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}
