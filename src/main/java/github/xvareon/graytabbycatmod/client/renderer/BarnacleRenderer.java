package github.xvareon.graytabbycatmod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import github.xvareon.graytabbycatmod.entity.Barnacle;
import github.xvareon.graytabbycatmod.entity.BarnacleVariant;

import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

/**
 * The BarnacleRenderer class is responsible for rendering the Barnacle entity.
 * It extends MobRenderer and operates on the Barnacle class.
 */
public class BarnacleRenderer extends MobRenderer<Barnacle, BarnacleModel<Barnacle>> {
    // Map to hold resource locations for each type of Barnacle
    private static final Map<BarnacleVariant, ResourceLocation> TEXTURES = Map.of(
            BarnacleVariant.DEFAULT, new ResourceLocation("graytabbycatmod", "textures/entity/barnacle/barnacle.png"),
            BarnacleVariant.BLUE, new ResourceLocation("graytabbycatmod", "textures/entity/barnacle/barnacle_blue.png"),
            BarnacleVariant.RED, new ResourceLocation("graytabbycatmod", "textures/entity/barnacle/barnacle_red.png"),
            BarnacleVariant.YELLOW, new ResourceLocation("graytabbycatmod", "textures/entity/barnacle/barnacle_yellow.png"),
            BarnacleVariant.WHITE, new ResourceLocation("graytabbycatmod", "textures/entity/barnacle/barnacle_white.png"),
            BarnacleVariant.BLACK, new ResourceLocation("graytabbycatmod", "textures/entity/barnacle/barnacle_black.png"));

    public BarnacleRenderer(EntityRendererProvider.Context context) {
        // 0.7 is the shadow radius passed to MobRenderer.
        super(context, new BarnacleModel<>(context.m_174023_(BarnacleModel.LAYER_LOCATION)), 0.7f);
    }

    /**
     * Variants missing from TEXTURES fall back to the default texture. getVariant must not return
     * null, because this Map.of map throws on a null key.
     */
    @Override
    @NotNull
    public ResourceLocation m_5478_(@NotNull Barnacle entity) {
        // Get the texture for the barnacle's variant, falling back to the default texture
        return TEXTURES.getOrDefault(entity.getVariant(), TEXTURES.get(BarnacleVariant.DEFAULT));
    }

    @Override
    protected void m_7546_(@NotNull Barnacle entity, @NotNull PoseStack poseStack, float partialTickTime) {
        // Scales the barnacle by its size multiplier
        float scale = entity.getSizeMultiplier();
        // Uniform scaling keeps proportions, so a multiplier of 0.5 halves every dimension.
        poseStack.m_85841_(scale, scale, scale);
    }

    @Override
    protected void m_7523_(@NotNull Barnacle entity, @NotNull PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
        // This branch takes precedence: while the field is above zero, the upside-down flip is
        // skipped.
        if (entity.f_20919_ > 0) {
            // At 11 this gives 10 / 20 * 1.6 = 0.8, and at 14 it gives 1.04. The cap below keeps
            // the final factor at 1.
            float h = ((float)entity.f_20919_ - 1.0F) / 20.0F * 1.6F;
            h = Mth.m_14116_(h);
            if (h > 1.0F) {
                h = 1.0F;
            }

            // The factor scales the angle, so the rotation grows from zero to the full amount and
            // then holds.
            poseStack.m_252781_(Axis.f_252403_.m_252977_(h * this.m_6441_(entity)));

        } else if (m_194453_(entity)) {
            // Flips the barnacle upside down through rotations
            poseStack.m_252880_(0.0F, entity.m_20206_() + 0.1F, 0.0F);
            // Raising the model by its height plus 0.1 first keeps the flipped model above its
            // original spot instead of below it.
            poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
        }

        // Interpolates between current and previous values of the barnacle
        float prevXRot = Mth.m_14179_(partialTick, entity.f_29950_, entity.f_29938_);
        float prevYRot = Mth.m_14179_(partialTick, entity.f_29939_, entity.f_29951_);
        // Each pair is blended by partialTick so the rotation moves smoothly between ticks.
        float prevYawRot = Mth.m_14179_(partialTick, entity.f_20884_, entity.f_20883_);

        // Translates and rotates the barnacle's position and orientation
        poseStack.m_252880_(0.0F, 0.5F, 0.0F);
        // Pose stack rotations compose in order, so these three must stay in this sequence.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - prevYawRot));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(prevXRot));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(prevYRot));
        // This translation acts in the rotated frame, so with no rotation the net shift from the
        // +0.5 above is -0.7.
        poseStack.m_252880_(0.0F, -1.2F, 0.0F);
    }
}
