// Stands in for the game's RandomSource: a plain random, which a test may subclass to fix a roll.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random = new Random();

    public static RandomSource m_216327_() {
        return new RandomSource();
    }

    public int m_188503_(int bound) {
        return random.nextInt(bound);
    }

    public boolean m_188499_() {
        return random.nextBoolean();
    }

    public float m_188501_() {
        return random.nextFloat();
    }
}
