// Stands in for the game's Cat: its variant, collar and attributes.
package net.minecraft.world.entity.animal;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;

public class Cat extends TamableAnimal {
    private CatVariant variant = new CatVariant(new ResourceLocation("textures/entity/cat/tabby.png"));
    private DyeColor collarColor = DyeColor.RED;

    public Cat(EntityType<? extends Cat> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder m_28168_() {
        return AttributeSupplier.m_22244_().m_22268_(Attributes.f_22276_, 10.0).m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22281_, 3.0);
    }

    public CatVariant m_28554_() {
        return variant;
    }

    public void m_28464_(CatVariant variant) {
        this.variant = variant;
    }

    public DyeColor m_28166_() {
        return collarColor;
    }

    public void m_28131_(DyeColor color) {
        this.collarColor = color;
    }

    public Cat m_142606_(ServerLevel level, AgeableMob otherParent) {
        // The kitten keeps the default variant and collar and is never tamed, while the game takes
        // a parent's variant and tames it to this cat's owner.
        return EntityType.f_20553_.m_20615_(level);
    }
}
