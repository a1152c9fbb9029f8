// Stands in for the game's ModelLayerLocation.
package net.minecraft.client.model.geom;

public record ModelLayerLocation(String model, String layer) {
}
