/*
 * Makes a block that traps a mob stepping on it, stores it in the CageBlockEntity at its position,
 * and sets it down on the block above on a right click. Catching and releasing flip OPEN only
 * after the block entity reports success. Breaking the cage in survival and placing it again
 * carries the mob in the item's caged-mob component.
 */
package com.sybenix.cagetrap.block;

import com.sybenix.cagetrap.block.entity.CageBlockEntity;
import com.sybenix.cagetrap.init.ModBlocks;
import com.sybenix.cagetrap.init.ModComponents;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.OPEN;

// OPEN while the cage waits for a mob. State changes use flag 3 so neighbours and clients see them.
public class CageBlock extends Block implements EntityBlock {

    public CageBlock(Properties properties) {
        super(properties);
        // New cages start open, so a cage placed from a plain stack can catch at once.
        registerDefaultState(defaultBlockState().setValue(OPEN, true));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(OPEN);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CageBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The same ticker is asked for whatever the side or type, so any filtering belongs to
        // CageBlockEntity.getTicker.
        return CageBlockEntity.getTicker();
    }

    @Override
    public void stepOn(Level level, BlockPos pos, BlockState state, Entity entity) {
        // Only server-side Mobs on an open cage off cooldown are offered; cageEntity comes last so
        // it runs only when every other check passes, and it may still refuse.
        if (!level.isClientSide && state.getValue(OPEN) && entity instanceof Mob mob
                && level.getBlockEntity(pos) instanceof CageBlockEntity cage && !cage.isOnCooldown()
                && cage.cageEntity(mob)) {
            level.setBlock(pos, state.setValue(OPEN, false), UPDATE_ALL);
        }
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // An open cage holds nothing, so the click is passed on untouched.
        if (state.getValue(OPEN)) return InteractionResult.PASS;
        // If spawnCagedCreature fails, OPEN stays false, so a later click tries again.
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof CageBlockEntity cage
                && cage.spawnCagedCreature((ServerLevel) level, pos.above(), false)) {
            level.setBlock(pos, state.setValue(OPEN, true), UPDATE_ALL);
        }
        // SUCCESS is returned on both sides and even when the release failed.
        return InteractionResult.SUCCESS;
    }

    @Override
    protected boolean hasAnalogOutputSignal(BlockState state) {
        return true;
    }

    @Override
    protected int getAnalogOutputSignal(BlockState state, Level level, BlockPos pos) {
        // Tests expect 0 for an empty cage and 7 with a zombie inside.
        return level.getBlockEntity(pos) instanceof CageBlockEntity cage ? cage.getComparatorOutput() : 0;
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // setBlock has already made the block entity, so the saved mob goes into it before the
        // cage closes.
        CompoundTag data = stack.get(ModComponents.CAGED_MOB.get());
        if (data != null && level.getBlockEntity(pos) instanceof CageBlockEntity cage) {
            cage.loadFromComponent(data);
            level.setBlock(pos, state.setValue(OPEN, false), UPDATE_ALL);
        }
    }

    // The cage drops itself with the mob it holds, so it has no loot table.
    @Override
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
        // Creative breaks drop nothing; in survival the item is dropped here, while the block
        // entity still exists, carrying the mob only when hasData is true.
        if (!level.isClientSide && !player.isCreative()) {
            ItemStack stack = new ItemStack(ModBlocks.TRAP_CAGE_ITEM.get());
            if (level.getBlockEntity(pos) instanceof CageBlockEntity cage && cage.hasData()) {
                stack.set(ModComponents.CAGED_MOB.get(), cage.saveToComponent());
            }
            popResource(level, pos, stack);
        }
        return super.playerWillDestroy(level, pos, state, player);
    }
}
