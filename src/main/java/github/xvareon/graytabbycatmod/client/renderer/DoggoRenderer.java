/*
 * Draws the Doggo entity with the wolf model. It picks one of three per-variant texture sets from
 * the entity's state, passes the entity's size multiplier to the PoseStack, and adds a tinted
 * collar pass. m_5478_ picks the texture, m_7546_ applies the multiplier to the PoseStack it is
 * handed, and the nested layer draws the shared collar image for the same entity. The three
 * texture maps and the collar location are static and shared by every instance of this renderer.
 */
package github.xvareon.graytabbycatmod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import github.xvareon.graytabbycatmod.entity.Doggo;
import github.xvareon.graytabbycatmod.entity.DoggoVariant;

import java.util.Map;

import net.minecraft.client.model.WolfModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class DoggoRenderer extends MobRenderer<Doggo, WolfModel<Doggo>> {

    /**
     * Every variant needs an entry here because this map supplies the fallback for all three sets.
     * Map.ofEntries throws on a repeated key, so a duplicated variant fails as soon as the class
     * loads, and its result is unmodifiable.
     */
    private static final Map<DoggoVariant, ResourceLocation> WILD_TEXTURES = Map.ofEntries(
            Map.entry(DoggoVariant.OGGIE, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/oggie.png")),
            Map.entry(DoggoVariant.PEANUT, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/peanut.png")),
            Map.entry(DoggoVariant.NUGGETS, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/nuggets.png")),
            Map.entry(DoggoVariant.BEAGLE, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/beagle.png")),
            Map.entry(DoggoVariant.BLACK_MOUNTAIN_FEIST, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/black_mountain_feist.png")),
            Map.entry(DoggoVariant.BLOCCO, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/blocco.png")),
            Map.entry(DoggoVariant.BORDER_COLLIE, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/border_collie.png")),
            Map.entry(DoggoVariant.BOSTON_TERRIER, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/boston_terrier.png")),
            Map.entry(DoggoVariant.GOLDEN_RETRIEVER, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/golden_retriever.png")),
            Map.entry(DoggoVariant.PUG, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/pug.png")),
            Map.entry(DoggoVariant.RED_SHIBA_INU, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/red_shiba_inu.png")),
            Map.entry(DoggoVariant.SIBERIAN_HUSKY, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/siberian_husky.png")),
            Map.entry(DoggoVariant.ST_BERNARD, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/st_bernard.png")),
            Map.entry(DoggoVariant.WHITE_TERRIER, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/white_terrier.png"))
    );
    /**
     * Angry set, checked first in m_5478_. Its keys match WILD_TEXTURES, with an _angry suffix on
     * each file name. A missing key falls back to the wild OGGIE texture, not to another angry
     * one.
     */
    private static final Map<DoggoVariant, ResourceLocation> ANGRY_TEXTURES = Map.ofEntries(
            Map.entry(DoggoVariant.OGGIE, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/oggie_angry.png")),
            Map.entry(DoggoVariant.PEANUT, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/peanut_angry.png")),
            Map.entry(DoggoVariant.NUGGETS, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/nuggets_angry.png")),
            Map.entry(DoggoVariant.BEAGLE, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/beagle_angry.png")),
            Map.entry(DoggoVariant.BLACK_MOUNTAIN_FEIST, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/black_mountain_feist_angry.png")),
            Map.entry(DoggoVariant.BLOCCO, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/blocco_angry.png")),
            Map.entry(DoggoVariant.BORDER_COLLIE, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/border_collie_angry.png")),
            Map.entry(DoggoVariant.BOSTON_TERRIER, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/boston_terrier_angry.png")),
            Map.entry(DoggoVariant.GOLDEN_RETRIEVER, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/golden_retriever_angry.png")),
            Map.entry(DoggoVariant.PUG, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/pug_angry.png")),
            Map.entry(DoggoVariant.RED_SHIBA_INU, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/red_shiba_inu_angry.png")),
            Map.entry(DoggoVariant.SIBERIAN_HUSKY, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/siberian_husky_angry.png")),
            Map.entry(DoggoVariant.ST_BERNARD, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/st_bernard_angry.png")),
            Map.entry(DoggoVariant.WHITE_TERRIER, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/white_terrier_angry.png"))
    );
    /**
     * Tame set, used only when m_21660_ is false and m_21824_ is true. Its files carry a _tame
     * suffix, and the same wild OGGIE fallback applies.
     */
    private static final Map<DoggoVariant, ResourceLocation> TAMED_TEXTURES = Map.ofEntries(
            Map.entry(DoggoVariant.OGGIE, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/oggie_tame.png")),
            Map.entry(DoggoVariant.PEANUT, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/peanut_tame.png")),
            Map.entry(DoggoVariant.NUGGETS, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/nuggets_tame.png")),
            Map.entry(DoggoVariant.BEAGLE, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/beagle_tame.png")),
            Map.entry(DoggoVariant.BLACK_MOUNTAIN_FEIST, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/black_mountain_feist_tame.png")),
            Map.entry(DoggoVariant.BLOCCO, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/blocco_tame.png")),
            Map.entry(DoggoVariant.BORDER_COLLIE, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/border_collie_tame.png")),
            Map.entry(DoggoVariant.BOSTON_TERRIER, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/boston_terrier_tame.png")),
            Map.entry(DoggoVariant.GOLDEN_RETRIEVER, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/golden_retriever_tame.png")),
            Map.entry(DoggoVariant.PUG, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/pug_tame.png")),
            Map.entry(DoggoVariant.RED_SHIBA_INU, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/red_shiba_inu_tame.png")),
            Map.entry(DoggoVariant.SIBERIAN_HUSKY, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/siberian_husky_tame.png")),
            Map.entry(DoggoVariant.ST_BERNARD, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/st_bernard_tame.png")),
            Map.entry(DoggoVariant.WHITE_TERRIER, new ResourceLocation("graytabbycatmod", "textures/entity/doggo/white_terrier_tame.png"))
    );
    /**
     * The collar texture sits in the same namespace but outside textures/entity. The cat renderer
     * builds an identical location, so both entity types tint one shared image.
     */
    private static final ResourceLocation COLLAR = new ResourceLocation("graytabbycatmod", "textures/collar.png");

    /**
     * Bakes the wolf model from ModelLayers.f_171221_ through ctx.m_174023_ and gives MobRenderer
     * 0.5f as its shadow radius.
     */
    public DoggoRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new WolfModel<>(ctx.m_174023_(ModelLayers.f_171221_)), 0.5f);
        // Registers the collar layer, passing this renderer as the RenderLayerParent that the
        // layer's super constructor keeps.
        m_115326_(new DoggoCollarLayer(this));
    }

    /**
     * Chooses by state first, then by variant. m_21660_ is tested before m_21824_, so an entity
     * for which both are true gets its angry texture, and the wild set is used only when both are
     * false. Each lookup passes the wild OGGIE location as the default, and getOrDefault evaluates
     * that argument on every call, even when the variant is found. Example: PUG with m_21660_
     * false and m_21824_ true returns pug_tame.png.
     */
    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Doggo entity) {
        DoggoVariant variant = entity.getDoggoVariant();

        if (entity.m_21660_()) {
            return ANGRY_TEXTURES.getOrDefault(variant, WILD_TEXTURES.get(DoggoVariant.OGGIE));
        } else if (entity.m_21824_()) {
            return TAMED_TEXTURES.getOrDefault(variant, WILD_TEXTURES.get(DoggoVariant.OGGIE));
        } else {
            return WILD_TEXTURES.getOrDefault(variant, WILD_TEXTURES.get(DoggoVariant.OGGIE));
        }
    }

    /**
     * Reads the entity's size multiplier on each call and passes the same value for all three
     * axes, so a multiplier of 0.5 reaches m_85841_ as (0.5, 0.5, 0.5). The PoseStack is changed
     * in place rather than returned.
     */
    @Override
    protected void m_7546_(@NotNull Doggo entity, @NotNull PoseStack poseStack, float partialTickTime) {
        float scale = entity.getSizeMultiplier();
        poseStack.m_85841_(scale, scale, scale);
    }

    /**
     * Collar pass that tints the shared COLLAR texture with colour values read from the entity and
     * draws it through the parent renderer.
     */
    static class DoggoCollarLayer extends RenderLayer<Doggo, WolfModel<Doggo>> {

        public DoggoCollarLayer(RenderLayerParent<Doggo, WolfModel<Doggo>> renderer) {
            super(renderer);
        }

        @Override
        public void m_6494_(@NotNull PoseStack matrix, @NotNull MultiBufferSource buffer, int light, @NotNull Doggo entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // The collar is drawn only when m_21824_ is true and m_20145_ is false; otherwise the
            // method returns without drawing anything. This is the same m_21824_ check that
            // selects TAMED_TEXTURES in m_5478_.
            if (entity.m_21824_() && !entity.m_20145_()) {
                // m_41068_ on the result of m_30428_ gives a float array. Only indices 0, 1 and 2
                // are read, so it must hold at least three values.
                float[] collarColors = entity.m_30428_().m_41068_();
                // Hands m_117376_ the parent's model, the collar location, the incoming matrix,
                // buffer and light, and the three array values. The collar therefore uses the same
                // light value as the body.
                m_117376_(m_117386_(), COLLAR, matrix, buffer, light, entity, collarColors[0], collarColors[1], collarColors[2]);
            }
        }
    }
}
