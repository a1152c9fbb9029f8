// Stands in for the game's ModelPart: draws one vertex at its origin, in the pose and tint it is given.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class ModelPart {
    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        consumer.m_252986_(poseStack.m_85850_(), 0.0F, 0.0F, 0.0F).m_85950_(red, green, blue, alpha).m_5752_();
    }
}
