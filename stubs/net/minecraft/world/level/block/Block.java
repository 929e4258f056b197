// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

/**
 * Unlike Minecraft, popResource only adds the stack to level.drops rather than spawning an item
 * entity, and builder properties are ignored.
 */
public class Block extends BlockBehaviour {
    public static final int UPDATE_ALL = 3;
    private BlockState defaultBlockState;

    public Block(Properties properties) {
        createBlockStateDefinition(new StateDefinition.Builder<>());
        defaultBlockState = new BlockState(this, Map.of());
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { }

    protected final void registerDefaultState(BlockState state) { defaultBlockState = state; }

    public final BlockState defaultBlockState() { return defaultBlockState; }

    public void stepOn(Level level, BlockPos pos, BlockState state, Entity entity) { }

    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) { }

    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) { return state; }

    public static void popResource(Level level, BlockPos pos, ItemStack stack) { level.drops.add(stack); }
}
