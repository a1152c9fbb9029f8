// Stands in for Forge's IForgeRegistry: values by id.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    private final Map<ResourceLocation, V> values = new HashMap<>();

    public V getValue(ResourceLocation id) {
        // Null for unknown ids; Forge returns a default.
        return values.get(id);
    }

    public void register(ResourceLocation id, V value) {
        values.put(id, value);
    }
}
