/*
 * Draws the caged mob as a small spinning model inside a closed, occupied cage. Each frame it
 * takes the block entity's client-side cached copy and resets its position and rotations to zero.
 * It then moves the model to the block centre, spins it by game time and scales it. The scale
 * comes from ScaleOverrideLoader when an override exists for the entity ID; otherwise the largest
 * hitbox side is fitted.
 */
package com.sybenix.cagetrap.block.entity;

import com.sybenix.cagetrap.data.ScaleOverrideLoader;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class CageBlockEntityRenderer implements BlockEntityRenderer<CageBlockEntity> {

    private final EntityRenderDispatcher entityRenderer;

    public CageBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        this.entityRenderer = context.getEntityRenderer();
    }

    @Override
    public void render(CageBlockEntity blockEntity, float partialTick, PoseStack poseStack,
            MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // An open cage shows nothing, even while it holds data.
        if (blockEntity.getBlockState().getValue(BlockStateProperties.OPEN)) return;
        if (!blockEntity.isLocked() || !blockEntity.hasData()) return;
        if (!(blockEntity.getLevel() instanceof ClientLevel clientLevel)) return;

        Entity entity = blockEntity.getCachedEntity(clientLevel);
        if (entity == null) return;

        long gameTime = clientLevel.getGameTime();
        // One full turn per 240 ticks (12 seconds). For example, tick 60 gives 60/240 × 360 = 90°.
        // partialTick is not used here, so the angle changes once per tick.
        float rotation = (gameTime % 240) / 240.0f * 360f;

        // Current and previous positions and rotations are all zeroed, so interpolation by
        // partialTick stays at zero. The pose stack alone then sets placement and spin.
        entity.setPos(0, 0, 0);
        entity.xo = 0; entity.yo = 0; entity.zo = 0;
        entity.setXRot(0); entity.xRotO = 0;
        entity.setYRot(0); entity.yRotO = 0;
        entity.setYBodyRot(0);
        if (entity instanceof LivingEntity living) living.setYHeadRot(0);

        poseStack.pushPose();
        // Centred on the block and lifted 0.1 off its floor.
        poseStack.translate(0.5, 0.1, 0.5);
        poseStack.mulPose(Axis.YP.rotationDegrees(rotation));

        float scale = getScale(entity);
        poseStack.scale(scale, scale, scale);

        entityRenderer.render(entity, 0, 0, 0, 0f, partialTick, poseStack, bufferSource, packedLight);
        poseStack.popPose();
    }

    /**
     * An override is returned as it is, with no clamp. Otherwise, for a 1.95-tall mob, 0.45 / 1.95
     * ≈ 0.23 is raised to 0.25. For a 0.7-tall mob, 0.64 is capped at 0.45.
     */
    private float getScale(Entity entity) {
        String entityId = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString();

        if (ScaleOverrideLoader.hasOverride(entityId)) {
            return ScaleOverrideLoader.getOverride(entityId);
        }

        float entityHeight = entity.getBbHeight();
        float entityWidth = entity.getBbWidth();
        float largestDimension = Math.max(entityHeight, entityWidth);
        float targetSize = 0.45f;
        float scale = targetSize / largestDimension;

        return Math.max(0.25f, Math.min(0.45f, scale));
    }
}
