// Stands in for the game's MobSpawnType.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL
}
