// Stands in for the game's Mth.
package net.minecraft.util;

public class Mth {
    public static double m_14136_(double y, double x) {
        return Math.atan2(y, x);
    }

    /**
     * Uses exact Math.cos and Math.sin, whereas the game's read a lookup table, so results differ
     * slightly.
     */
    public static float m_14089_(float angle) {
        return (float) Math.cos(angle);
    }

    public static float m_14031_(float angle) {
        return (float) Math.sin(angle);
    }

    public static float m_216283_(RandomSource random, float min, float max) {
        return min + random.m_188501_() * (max - min);
    }
}
