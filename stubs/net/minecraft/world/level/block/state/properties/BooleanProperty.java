// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class BooleanProperty extends Property<Boolean> {
    public static BooleanProperty create(String name) { return new BooleanProperty(); }

    public List<Boolean> getPossibleValues() { return List.of(true, false); }
}
