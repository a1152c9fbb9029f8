// Stands in for the game's CatModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.animal.Cat;

public class CatModel<T extends Cat> extends EntityModel<T> {
    public CatModel(ModelPart root) {
        super(root);
    }
}
