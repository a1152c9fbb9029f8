// Stands in for the game's CompoundTag: typed values by key.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Number> values = new HashMap<>();

    public void m_128350_(String key, float value) {
        values.put(key, value);
    }

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public void m_128344_(String key, byte value) {
        values.put(key, value);
    }

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    public float m_128457_(String key) {
        return values.getOrDefault(key, 0).floatValue();
    }

    public int m_128451_(String key) {
        return values.getOrDefault(key, 0).intValue();
    }

    public byte m_128445_(String key) {
        return values.getOrDefault(key, 0).byteValue();
    }
}
