/*
 * Helpers for the tests. fixedRandom gives a random source whose rolls are fixed, and draw renders
 * one entity with its registered renderer. Each colour call the renderer makes is captured as a
 * Draw record holding the texture, the tint and the pose.
 */
package github.xvareon.graytabbycatmod;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import example.StartMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import org.joml.Matrix4f;

/**
 * What the tests share: a random with fixed rolls, and what a registered renderer draws.
 */
public class Host {
    /**
     * texture comes from the render type, tint holds red, green and blue with alpha dropped, and
     * pose is a copy of the matrix from the last position call.
     */
    public record Draw(ResourceLocation texture, float[] tint, Matrix4f pose) {
    }

    /**
     * Every boolean call returns coin, and every bounded int call returns roll whatever the bound.
     * The caller must keep roll below the bound. For example, passing 5 to
     * GrayTabbyCatVariant.getRandomVariant gives HALF.
     */
    public static RandomSource fixedRandom(boolean coin, int roll) {
        return new RandomSource() {
            public boolean m_188499_() {
                return coin;
            }

            public int m_188503_(int bound) {
                return roll;
            }
        };
    }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> List<Draw> draw(EntityType<T> type, T entity) {
        // Loading first makes sure the mod's renderers are in the map built below.
        StartMod.load();
        EntityRenderer<T> renderer = (EntityRenderer<T>) EntityRenderers.m_174049_(new EntityRendererProvider.Context()).get(type);
        List<Draw> draws = new ArrayList<>();
        // Each render type asked for gets a new consumer with its own pose slot, and its draws are
        // tagged with that type's texture.
        MultiBufferSource buffer = (RenderType renderType) -> new VertexConsumer() {
            private Matrix4f pose;

            public VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
                // The matrix is copied so that later changes to the caller's matrix do not alter
                // draws already recorded.
                pose = new Matrix4f(matrix);
                return this;
            }

            public VertexConsumer m_85950_(float red, float green, float blue, float alpha) {
                // One Draw is recorded per colour call and paired with the last position seen. A
                // colour call that comes before any position records a null pose.
                draws.add(new Draw(renderType.texture(), new float[] {red, green, blue}, pose));
                return this;
            }

            public void m_5752_() {
            }
        };
        // The render starts from a fresh PoseStack, so the recorded poses are relative to an
        // identity matrix.
        renderer.m_7392_(entity, 0.0F, 0.0F, new PoseStack(), buffer, 15);
        return draws;
    }
}
