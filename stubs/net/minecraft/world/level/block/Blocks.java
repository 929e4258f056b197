// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    /**
     * Only AIR exists here, as a plain Block rather than AirBlock.
     */
    public static final Block AIR = new Block(Properties.of());
}
