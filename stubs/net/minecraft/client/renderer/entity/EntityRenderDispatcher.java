// Minecraft stand-in: draws nothing, but keeps the pose each entity would be drawn at.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;
import org.joml.Matrix4f;

public class EntityRenderDispatcher {
    public final List<Matrix4f> drawn = new ArrayList<>();

    public <E extends Entity> void render(E entity, double x, double y, double z, float yaw, float partialTick,
            PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        drawn.add(new Matrix4f(poseStack.last().pose()));
    }
}
