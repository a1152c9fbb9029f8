// Stands in for the game's TagKey; what belongs to a tag is set from outside, as a data pack does.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

public class TagKey<T> {
    private final Set<T> values = new HashSet<>();

    public void bind(T value) {
        values.add(value);
    }

    public boolean contains(T value) {
        return values.contains(value);
    }
}
