/*
 * Saves an entity and nests the result under "EntityTag" in a new compound; getEntityTypeFromTag
 * reads the type back from that same key, giving null when its id is not registered.
 */
package com.sybenix.cagetrap.util;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityUtils {

    public static CompoundTag writeEntityToNBT(Entity entity) {
        CompoundTag entityTag = new CompoundTag();
        entity.save(entityTag);
        CompoundTag wrapper = new CompoundTag();
        wrapper.put("EntityTag", entityTag);
        return wrapper;
    }

    @Nullable
    public static EntityType<?> getEntityTypeFromTag(CompoundTag wrapper) {
        return EntityType.by(wrapper.getCompound("EntityTag")).orElse(null);
    }
}
