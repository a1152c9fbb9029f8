// Stands in for the game's ModelLayers.
package net.minecraft.client.model.geom;

public class ModelLayers {
    public static final ModelLayerLocation f_171221_ = new ModelLayerLocation("wolf", "main");
    public static final ModelLayerLocation f_171272_ = new ModelLayerLocation("cat", "main");
}
