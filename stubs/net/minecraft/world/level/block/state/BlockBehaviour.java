// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public abstract class BlockBehaviour {
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        return InteractionResult.PASS;
    }

    protected boolean hasAnalogOutputSignal(BlockState state) { return false; }

    protected int getAnalogOutputSignal(BlockState state, Level level, BlockPos pos) { return 0; }

    /**
     * Every setting is ignored and nothing is recorded, unlike Minecraft.
     */
    public static class Properties {
        public static Properties of() { return new Properties(); }

        public Properties strength(float destroyTime, float explosionResistance) { return this; }

        public Properties sound(SoundType soundType) { return this; }

        public Properties noOcclusion() { return this; }

        public Properties isRedstoneConductor(StatePredicate predicate) { return this; }
    }

    public interface StatePredicate {
        boolean test(BlockState state, Level level, BlockPos pos);
    }
}
