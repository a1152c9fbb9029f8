// Stands in for the game's CatRenderer: the cat model with the cat variant's texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.CatModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Cat;

public class CatRenderer extends MobRenderer<Cat, CatModel<Cat>> {
    public CatRenderer(EntityRendererProvider.Context context) {
        super(context, new CatModel<>(context.m_174023_(ModelLayers.f_171272_)), 0.4F);
    }

    public ResourceLocation m_5478_(Cat cat) {
        return cat.m_28554_().texture();
    }
}
