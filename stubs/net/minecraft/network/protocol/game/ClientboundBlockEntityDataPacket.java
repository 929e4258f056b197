// Minecraft stand-in.
package net.minecraft.network.protocol.game;

import net.minecraft.nbt.*;
import net.minecraft.world.level.block.entity.*;

public record ClientboundBlockEntityDataPacket(CompoundTag getTag) {
    public static ClientboundBlockEntityDataPacket create(BlockEntity blockEntity) {
        // Registries passed as null here.
        return new ClientboundBlockEntityDataPacket(blockEntity.getUpdateTag(null));
    }
}
