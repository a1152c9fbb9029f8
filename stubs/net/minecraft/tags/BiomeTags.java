// Stands in for the game's BiomeTags.
package net.minecraft.tags;

import net.minecraft.world.level.biome.Biome;

public class BiomeTags {
    public static final TagKey<Biome> f_207610_ = new TagKey<>();
}
