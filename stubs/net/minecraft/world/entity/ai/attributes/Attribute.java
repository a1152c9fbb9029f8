// Stands in for the game's Attribute: its default value.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(double defaultValue) {
}
