// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import org.joml.Matrix4f;

// Draws nothing, but records each entity it is asked to draw with the pose at that moment.
public class EntityRenderDispatcher {
    public final List<Drawn> drawn = new ArrayList<>();

    public <E extends Entity> void render(E entity, double x, double y, double z, float yaw, float partialTick,
            PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        drawn.add(new Drawn(entity, new Matrix4f(poseStack.last().pose())));
    }

    public record Drawn(Entity entity, Matrix4f pose) {
    }
}
