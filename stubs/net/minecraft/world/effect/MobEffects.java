// Stands in for the game's MobEffects.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19615_ = new MobEffect();
}
