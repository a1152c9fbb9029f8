// Stands in for the game's EntityType: a factory and the dimensions of its entities.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Wolf> f_20499_ = new EntityType<>(Wolf::new, new EntityDimensions(0.6F, 0.85F));
    public static final EntityType<Cat> f_20553_ = new EntityType<>(Cat::new, new EntityDimensions(0.6F, 0.7F));
    public static final EntityType<Squid> f_20480_ = new EntityType<>(Squid::new, new EntityDimensions(0.8F, 0.8F));
    public static final EntityType<LightningBolt> f_20465_ = new EntityType<>(LightningBolt::new, new EntityDimensions(0, 0));
    public static final EntityType<Entity> f_20532_ = new EntityType<>(null, new EntityDimensions(0.6F, 1.8F));
    public static final EntityType<AreaEffectCloud> f_20476_ = new EntityType<>(null, new EntityDimensions(6.0F, 0.5F));
    private final EntityFactory<T> factory;
    private final EntityDimensions dimensions;

    private EntityType(EntityFactory<T> factory, EntityDimensions dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    /**
     * This throws NullPointerException for the two types with a null factory, while the game's
     * player type yields null and its cloud type builds a cloud.
     */
    public T m_20615_(Level level) {
        return factory.m_20721_(this, level);
    }

    public EntityDimensions m_20680_() {
        return dimensions;
    }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private EntityDimensions dimensions = new EntityDimensions(0.6F, 1.8F);

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        /**
         * The category is dropped here, while the game's builder keeps it for the built type.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.dimensions = new EntityDimensions(width, height);
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, dimensions);
        }
    }
}
