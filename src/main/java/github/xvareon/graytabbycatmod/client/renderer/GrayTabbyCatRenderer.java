/*
 * Draws the GrayTabbyCat entity with the cat model, choosing one texture per variant, passing the
 * entity's size multiplier to the PoseStack, and adding a tinted collar layer. Unlike the dog
 * renderer, it has no state-based texture sets: the variant alone decides the image. The texture
 * map and collar location are static and shared across instances.
 */
package github.xvareon.graytabbycatmod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import github.xvareon.graytabbycatmod.entity.GrayTabbyCat;
import github.xvareon.graytabbycatmod.entity.GrayTabbyCatVariant;

import java.util.Map;

import net.minecraft.client.model.CatModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class GrayTabbyCatRenderer extends MobRenderer<GrayTabbyCat, CatModel<GrayTabbyCat>> {

    /**
     * One texture per variant, 21 entries. DEFAULT doubles as the fallback in m_5478_, so if it
     * were removed the fallback would be null. GRAY and GREY are separate keys with separate
     * files, which Map.ofEntries accepts because the keys differ; a truly repeated key would throw
     * when the class loads.
     */
    private static final Map<GrayTabbyCatVariant, ResourceLocation> TEXTURES = Map.ofEntries(
            Map.entry(GrayTabbyCatVariant.DEFAULT, new ResourceLocation("graytabbycatmod", "textures/entity/graytabbycat/graytabbycat.png")),
            Map.entry(GrayTabbyCatVariant.CALICO, new ResourceLocation("graytabbycatmod", "textures/entity/graytabbycat/graytabbycat_calico.png")),
            Map.entry(GrayTabbyCatVariant.GREEN, new ResourceLocation("graytabbycatmod", "textures/entity/graytabbycat/graytabbycat_green.png")),
            Map.entry(GrayTabbyCatVariant.YELLOW, new ResourceLocation("graytabbycatmod", "textures/entity/graytabbycat/graytabbycat_yellow.png")),
            Map.entry(GrayTabbyCatVariant.ORANGE, new ResourceLocation("graytabbycatmod", "textures/entity/graytabbycat/graytabbycat_orange.png")),
            Map.entry(GrayTabbyCatVariant.HALF, new ResourceLocation("graytabbycatmod", "textures/entity/graytabbycat/graytabbycat_half.png")),
            Map.entry(GrayTabbyCatVariant.CYAN, new ResourceLocation("graytabbycatmod", "textures/entity/graytabbycat/graytabbycat_cyan.png")),
            Map.entry(GrayTabbyCatVariant.BROWN, new ResourceLocation("graytabbycatmod", "textures/entity/graytabbycat/graytabbycat_brown.png")),
            Map.entry(GrayTabbyCatVariant.PINK, new ResourceLocation("graytabbycatmod", "textures/entity/graytabbycat/graytabbycat_pink.png")),
            Map.entry(GrayTabbyCatVariant.BLACK, new ResourceLocation("graytabbycatmod", "textures/entity/graytabbycat/graytabbycat_black.png")),
            Map.entry(GrayTabbyCatVariant.RED, new ResourceLocation("graytabbycatmod", "textures/entity/graytabbycat/graytabbycat_red.png")),
            Map.entry(GrayTabbyCatVariant.WHITE_CALICO, new ResourceLocation("graytabbycatmod", "textures/entity/graytabbycat/graytabbycat_white_calico.png")),
            Map.entry(GrayTabbyCatVariant.WHITE_GREEN, new ResourceLocation("graytabbycatmod", "textures/entity/graytabbycat/graytabbycat_white_green.png")),
            Map.entry(GrayTabbyCatVariant.WHITE_BLUE, new ResourceLocation("graytabbycatmod", "textures/entity/graytabbycat/graytabbycat_white_blue.png")),
            Map.entry(GrayTabbyCatVariant.WHITE_YELLOW, new ResourceLocation("graytabbycatmod", "textures/entity/graytabbycat/graytabbycat_white_yellow.png")),
            Map.entry(GrayTabbyCatVariant.WHITE_ORANGE, new ResourceLocation("graytabbycatmod", "textures/entity/graytabbycat/graytabbycat_white_orange.png")),
            Map.entry(GrayTabbyCatVariant.WHITE_CYAN, new ResourceLocation("graytabbycatmod", "textures/entity/graytabbycat/graytabbycat_white_cyan.png")),
            Map.entry(GrayTabbyCatVariant.WHITE_PINK, new ResourceLocation("graytabbycatmod", "textures/entity/graytabbycat/graytabbycat_white_pink.png")),
            Map.entry(GrayTabbyCatVariant.GRAY, new ResourceLocation("graytabbycatmod", "textures/entity/graytabbycat/graytabbycat_gray.png")),
            Map.entry(GrayTabbyCatVariant.VIOLET, new ResourceLocation("graytabbycatmod", "textures/entity/graytabbycat/graytabbycat_violet.png")),
            Map.entry(GrayTabbyCatVariant.GREY, new ResourceLocation("graytabbycatmod", "textures/entity/graytabbycat/graytabbycat_grey.png"))
    );
    /**
     * Same namespace and path as the dog renderer's collar, so both renderers tint one image.
     */
    private static final ResourceLocation COLLAR = new ResourceLocation("graytabbycatmod", "textures/collar.png");

    /**
     * Bakes the cat model from ModelLayers.f_171272_ through ctx.m_174023_ and gives MobRenderer a
     * 0.5f shadow radius. It then registers the collar layer with this renderer as its parent.
     */
    public GrayTabbyCatRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new CatModel<>(ctx.m_174023_(ModelLayers.f_171272_)), 0.5f);
        m_115326_(new GrayTabbyCatCollarLayer(this));
    }

    /**
     * The variant decides the texture directly, with no state check. VIOLET maps to
     * graytabbycat_violet.png, while any variant absent from the map gets graytabbycat.png through
     * the DEFAULT entry.
     */
    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull GrayTabbyCat entity) {
        return TEXTURES.getOrDefault(entity.getGrayTabbyVariant(), TEXTURES.get(GrayTabbyCatVariant.DEFAULT));
    }

    /**
     * Passes getSizeMultiplier to m_85841_ for all three axes of the given PoseStack. The value is
     * read fresh on each call rather than cached.
     */
    @Override
    protected void m_7546_(@NotNull GrayTabbyCat entity, @NotNull PoseStack poseStack, float partialTickTime) {
        float scale = entity.getSizeMultiplier();
        poseStack.m_85841_(scale, scale, scale);
    }

    /**
     * Collar layer that tints the shared COLLAR texture with values taken from the cat.
     */
    static class GrayTabbyCatCollarLayer extends RenderLayer<GrayTabbyCat, CatModel<GrayTabbyCat>> {

        public GrayTabbyCatCollarLayer(RenderLayerParent<GrayTabbyCat, CatModel<GrayTabbyCat>> renderer) {
            super(renderer);
        }

        @Override
        public void m_6494_(@NotNull PoseStack matrix, @NotNull MultiBufferSource buffer, int light, @NotNull GrayTabbyCat entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // Unlike the dog collar layer, this one has no condition, so every cat gets the collar
            // drawn whatever its state. It is tinted by the first three values of the array from
            // m_41068_, so that array must hold at least three floats.
            float[] collarColors = entity.m_28166_().m_41068_();
            // Uses the parent's model with the same matrix, buffer and light as the body, so the
            // collar matches the cat's lighting.
            m_117376_(m_117386_(), COLLAR, matrix, buffer, light, entity, collarColors[0], collarColors[1], collarColors[2]);
        }
    }

}
