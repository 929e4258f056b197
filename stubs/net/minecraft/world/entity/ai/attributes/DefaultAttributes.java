// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;

public class DefaultAttributes {
    private static final Map<EntityType<?>, Double> MAX_HEALTH = Map.of(EntityType.ZOMBIE, 20.0, EntityType.COW, 10.0,
        EntityType.WARDEN, 500.0, EntityType.WITHER, 300.0, EntityType.ENDER_DRAGON, 200.0);

    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
        // Unlisted types throw here, unlike in Minecraft.
        return new AttributeSupplier(Map.of(Attributes.MAX_HEALTH, MAX_HEALTH.get(type)));
    }
}
