// Stands in for the game's Holder: a value whose tags are looked up in the tag keys.
package net.minecraft.core;

import net.minecraft.tags.TagKey;

public record Holder<T>(T value) {
    public boolean m_203656_(TagKey<T> tag) {
        return tag.contains(value);
    }
}
