// Stands in for the game's ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123799_ = new ParticleOptions() { };
    public static final ParticleOptions f_123746_ = new ParticleOptions() { };
}
