// Minecraft stand-in.
package net.minecraft.world.level.block.state;

public class StateDefinition<O, S> {
    public static class Builder<O, S> {
        /**
         * Given properties are discarded.
         */
        public Builder<O, S> add(net.minecraft.world.level.block.state.properties.Property<?>... properties) { return this; }
    }
}
