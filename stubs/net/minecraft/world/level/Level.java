// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public abstract class Level {
    public final boolean isClientSide;
    public final Random random = new Random();
    public final List<ItemStack> drops = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private long gameTime;

    protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    /**
     * Flags are ignored and true is always returned; Minecraft sends updates by flag and returns
     * false when nothing changed.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        Block old = getBlockState(pos).getBlock();
        blocks.put(pos, state);
        if (state.getBlock() == Blocks.AIR) blocks.remove(pos);
        if (old == state.getBlock() && blockEntities.containsKey(pos)) {
            blockEntities.get(pos).setBlockState(state);
        } else {
            blockEntities.remove(pos);
            if (state.getBlock() instanceof EntityBlock block) setBlockEntity(block.newBlockEntity(pos, state));
        }
        return true;
    }

    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    /**
     * Stored whatever block stands there; Minecraft refuses one unless that block has a block
     * entity.
     */
    public void setBlockEntity(BlockEntity blockEntity) {
        blockEntity.setLevel(this);
        blockEntities.put(blockEntity.getBlockPos(), blockEntity);
    }

    // Each placed block is a full cube; boxes whose faces only touch do not collide.
    public boolean noCollision(AABB box) { return blocks.keySet().stream().noneMatch(pos -> new AABB(pos).intersects(box)); }

    public Entity getEntity(UUID uuid) {
        entities.removeIf(Entity::isRemoved);
        return entities.stream().filter(e -> e.getUUID().equals(uuid)).findFirst().orElse(null);
    }

    public boolean addFreshEntity(Entity entity) { return getEntity(entity.getUUID()) == null && entities.add(entity); }

    public void addFreshEntityWithPassengers(Entity entity) { addFreshEntity(entity); }

    public boolean tryAddFreshEntityWithPassengers(Entity entity) { return addFreshEntity(entity); }

    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) { }

    public void updateNeighborsAt(BlockPos pos, Block block) { }

    public long getGameTime() { return gameTime; }

    /**
     * Only block entities tick here, each with a ticker fetched anew; entities never move or age.
     */
    public void tick() {
        gameTime++;
        for (BlockEntity blockEntity : blockEntities.values()) {
            BlockState state = blockEntity.getBlockState();
            BlockEntityTicker ticker = state.getBlock() instanceof EntityBlock block
                ? block.getTicker(this, state, (BlockEntityType) blockEntity.getType()) : null;
            if (ticker != null) ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
        }
    }
}
