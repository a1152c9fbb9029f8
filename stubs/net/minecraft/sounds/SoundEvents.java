// Stands in for the game's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11967_ = new SoundEvent();
    public static final SoundEvent f_11964_ = new SoundEvent();
}
