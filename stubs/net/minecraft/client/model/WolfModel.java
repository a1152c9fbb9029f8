// Stands in for the game's WolfModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.animal.Wolf;

public class WolfModel<T extends Wolf> extends EntityModel<T> {
    public WolfModel(ModelPart root) {
        super(root);
    }
}
