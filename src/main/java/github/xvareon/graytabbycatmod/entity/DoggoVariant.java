/*
 * Lists fourteen dog variants, each with an int id that Doggo keeps in synced data and tags, and a
 * lowercase name. It adds lookups by id and by name that fall back to OGGIE, a random pick over
 * all values, and a default size multiplier per variant.
 */
package github.xvareon.graytabbycatmod.entity;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.util.RandomSource;
import net.minecraft.util.StringRepresentable;

import org.jetbrains.annotations.NotNull;

public enum DoggoVariant implements StringRepresentable {
    OGGIE(0, "oggie"),
    PEANUT(1, "peanut"),
    NUGGETS(2, "nuggets"),
    BEAGLE(3, "beagle"),
    BLACK_MOUNTAIN_FEIST(4, "black_mountain_feist"),
    BLOCCO(5, "blocco"),
    BORDER_COLLIE(6, "border_collie"),
    BOSTON_TERRIER(7, "boston_terrier"),
    GOLDEN_RETRIEVER(8, "golden_retriever"),
    PUG(9, "pug"),
    RED_SHIBA_INU(10, "red_shiba_inu"),
    SIBERIAN_HUSKY(11, "siberian_husky"),
    ST_BERNARD(12, "st_bernard"),
    WHITE_TERRIER(13, "white_terrier");

    /**
     * Sorting by id makes BY_ID[n] the variant with id n, which holds because ids run 0 to 13
     * without gaps, so byId(3) returns BEAGLE; a new variant needs the next id.
     */
    private static final DoggoVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(DoggoVariant::getId)).toArray(DoggoVariant[]::new);
    /**
     * Collectors.toMap throws on duplicate keys, so names must stay unique.
     */
    private static final Map<String, DoggoVariant> BY_NAME = Arrays.stream(values()).collect(Collectors.toMap(DoggoVariant::getName, Function.identity()));

    private final int id;
    private final String name;

    DoggoVariant(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static DoggoVariant byId(int id) {
        // Ids below 0 or at least 14, such as -1 or 99, return OGGIE.
        return (id >= 0 && id < BY_ID.length) ? BY_ID[id] : OGGIE;
    }

    public static DoggoVariant byName(String name) {
        // The name is lowercased first, so "PUG" finds PUG; unknown names give OGGIE, and a null
        // name throws NullPointerException.
        return BY_NAME.getOrDefault(name.toLowerCase(), OGGIE);
    }

    public static DoggoVariant getRandomVariant(RandomSource random) {
        // Indexes values() in declaration order with a bound of values().length, which is 14 here.
        return DoggoVariant.values()[random.m_188503_(values().length)];
    }

    @Override
    public @NotNull String m_7912_() {
        return name;
    }

    public float getDefaultSize() {
        // The switch expression covers every constant without a default, so a new constant must be
        // added here or compilation fails; sizes range from 0.7 to 1.25.
        return switch (this) {
            case PUG, PEANUT, WHITE_TERRIER, NUGGETS -> 0.7f;
            case BEAGLE, BOSTON_TERRIER, RED_SHIBA_INU -> 0.85f;
            case BORDER_COLLIE, BLOCCO -> 1.0f;
            case GOLDEN_RETRIEVER, SIBERIAN_HUSKY -> 1.15f;
            case BLACK_MOUNTAIN_FEIST -> 0.9f;
            case ST_BERNARD, OGGIE -> 1.25f;
        };
    }
}
