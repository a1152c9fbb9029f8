// Stands in for the game's AreaEffectCloud: its owner, radius, duration, growth and effects.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class AreaEffectCloud extends Entity {
    public final List<MobEffectInstance> effects = new ArrayList<>();
    public float radiusPerTick;
    private LivingEntity owner;
    private float radius;
    private int duration;

    public AreaEffectCloud(Level level, double x, double y, double z) {
        super(EntityType.f_20476_, level);
        m_6034_(x, y, z);
    }

    public void m_19718_(LivingEntity owner) {
        this.owner = owner;
    }

    public LivingEntity m_19749_() {
        return owner;
    }

    /**
     * Ignores the particle, which the game's cloud keeps.
     */
    public void m_19724_(ParticleOptions particle) {
    }

    /**
     * Not clamped here, whereas the game's keeps the radius between 0 and 32 on the server.
     */
    public void m_19712_(float radius) {
        this.radius = radius;
    }

    public float m_19743_() {
        return radius;
    }

    public void m_19734_(int duration) {
        this.duration = duration;
    }

    public int m_19748_() {
        return duration;
    }

    public void m_19738_(float radiusPerTick) {
        this.radiusPerTick = radiusPerTick;
    }

    public void m_19716_(MobEffectInstance effect) {
        effects.add(effect);
    }
}
