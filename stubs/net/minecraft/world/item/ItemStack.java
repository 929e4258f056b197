// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;

/**
 * No count, and no default components from the item.
 */
public class ItemStack {
    private final Item item;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(net.minecraft.world.level.ItemLike item) { this.item = item.asItem(); }

    public Item getItem() { return item; }

    public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }

    public <T> T set(DataComponentType<? super T> type, T value) { return (T) components.put(type, value); }
}
