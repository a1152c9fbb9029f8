// Stands in for the game's StringRepresentable.
package net.minecraft.util;

public interface StringRepresentable {
    String m_7912_();
}
