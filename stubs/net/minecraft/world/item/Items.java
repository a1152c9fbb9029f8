// Stands in for the game's Items.
package net.minecraft.world.item;

/**
 * Unregistered plain Items, unlike the game, which registers each one.
 */
public class Items {
    public static final Item f_42787_ = new Item(new Item.Properties());
    public static final Item f_42590_ = new Item(new Item.Properties());
    public static final Item f_42788_ = new Item(new Item.Properties());
    public static final Item f_42446_ = new Item(new Item.Properties());
    public static final Item f_42784_ = new Item(new Item.Properties());
    public static final Item f_42410_ = new Item(new Item.Properties());
    public static final Item f_42406_ = new Item(new Item.Properties());
    public static final Item f_42486_ = new Item(new Item.Properties());
}
