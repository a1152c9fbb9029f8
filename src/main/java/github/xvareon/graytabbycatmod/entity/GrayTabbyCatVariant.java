/*
 * Lists the 21 cat coat variants. Each is stored in synced data and save tags as its int id, 0 to
 * 20. byId turns an id back into a constant, and getRandomVariant picks a constant from a random
 * roll.
 */
package github.xvareon.graytabbycatmod.entity;

import java.util.Arrays;
import java.util.Comparator;

import net.minecraft.util.RandomSource;

public enum GrayTabbyCatVariant {
    DEFAULT(0),
    CALICO(1),
    GREEN(2),
    YELLOW(3),
    ORANGE(4),
    HALF(5),
    CYAN(6),
    BROWN(7),
    PINK(8),
    BLACK(9),
    RED(10),
    WHITE_CALICO(11),
    WHITE_GREEN(12),
    WHITE_BLUE(13),
    WHITE_YELLOW(14),
    WHITE_ORANGE(15),
    WHITE_CYAN(16),
    WHITE_PINK(17),
    GRAY(18),
    VIOLET(19),
    GREY(20);

    /**
     * After sorting by id, the array index equals the id only because the ids run from 0 to 20
     * with no gaps. A new constant must keep that run unbroken, or byId will return the wrong
     * entries.
     */
    private static final GrayTabbyCatVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(GrayTabbyCatVariant::getId)).toArray(GrayTabbyCatVariant[]::new);

    private final int id;

    GrayTabbyCatVariant(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static GrayTabbyCatVariant byId(int id) {
        // Any id below 0 or above 20 gives DEFAULT. For example, 21 and -1 both load as DEFAULT.
        return (id >= 0 && id < BY_ID.length) ? BY_ID[id] : DEFAULT;
    }

    public static GrayTabbyCatVariant getRandomVariant(RandomSource random) {
        // This indexes values() in declaration order, which here matches id order. A roll of 5
        // gives HALF.
        return GrayTabbyCatVariant.values()[random.m_188503_(values().length)];
    }
}
