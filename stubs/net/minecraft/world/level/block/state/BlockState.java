// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

public class BlockState {
    private final Block block;
    private final StateDefinition.Builder<Block, BlockState> definition;

    public BlockState(Block block, StateDefinition.Builder<Block, BlockState> definition) {
        this.block = block;
        this.definition = definition;
    }

    public Block getBlock() { return block; }

    public <T extends Comparable<T>> T getValue(Property<T> property) { return (T) definition.values.get(property); }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        StateDefinition.Builder<Block, BlockState> changed = new StateDefinition.Builder<>();
        changed.values.putAll(definition.values);
        changed.values.put(property, value);
        return new BlockState(block, changed);
    }

    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) {
        return block.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult);
    }

    public boolean hasAnalogOutputSignal() { return block.hasAnalogOutputSignal(this); }

    public int getAnalogOutputSignal(Level level, BlockPos pos) { return block.getAnalogOutputSignal(this, level, pos); }
}
