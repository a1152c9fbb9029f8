// Stands in for the game's LivingEntity: health from its registered attributes, hands and slots, who hurt whom.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public float f_20883_;
    protected int f_20891_;
    private final Map<EquipmentSlot, ItemStack> slots = new EnumMap<>(EquipmentSlot.class);
    private final float maxHealth;
    private float health;
    private LivingEntity lastHurtMob;
    private int lastHurtMobTimestamp;

    protected LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
        this.maxHealth = (float) DefaultAttributes.m_22297_(type).m_22245_(Attributes.f_22276_);
        this.health = maxHealth;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_9236_().f_46443_) {
            m_6140_();
        }
    }

    protected void m_6140_() {
    }

    public float m_21233_() {
        return maxHealth;
    }

    public float m_21223_() {
        return health;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_20147_() || !m_6084_()) {
            return false;
        }
        // Health is only lowered and can drop below zero; the game clamps health to between zero
        // and the maximum and applies armor and hurt cooldown.
        health -= amount;
        return true;
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        int damage = (int) Math.ceil((fallDistance - 3.0F) * multiplier);
        return damage > 0 && m_6469_(source, damage);
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0;
    }

    /**
     * Empty in this stub, while the game records the attacker here.
     */
    public void m_6703_(LivingEntity mob) {
    }

    public LivingEntity m_21214_() {
        return lastHurtMob;
    }

    public int m_21215_() {
        return lastHurtMobTimestamp;
    }

    public void m_21335_(Entity target) {
        // A non-living target leaves the old mob and timestamp in place; the game clears the mob
        // and still stamps the tick.
        if (target instanceof LivingEntity living) {
            lastHurtMob = living;
            lastHurtMobTimestamp = f_19797_;
        }
    }

    public int m_21216_() {
        return f_20891_;
    }

    public void m_21310_(int ticks) {
        f_20891_ = ticks;
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return slots.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        slots.put(slot, stack);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public void m_6674_(InteractionHand hand) {
    }
}
