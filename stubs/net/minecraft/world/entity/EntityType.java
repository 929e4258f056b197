// Minecraft stand-in: each type is a plain mob of its vanilla size.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
    public static final EntityType<Mob> ZOMBIE = register("zombie", 0.6F, 1.95F);
    public static final EntityType<Mob> COW = register("cow", 0.9F, 1.4F);
    public static final EntityType<Mob> WARDEN = register("warden", 0.9F, 2.9F);
    public static final EntityType<Mob> WITHER = register("wither", 0.9F, 3.5F);
    public static final EntityType<Mob> ENDER_DRAGON = register("ender_dragon", 16.0F, 8.0F);
    private final EntityDimensions dimensions;

    private EntityType(EntityDimensions dimensions) { this.dimensions = dimensions; }

    private static EntityType<Mob> register(String id, float width, float height) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(id),
            new EntityType<>(new EntityDimensions(width, height)));
    }

    public static Optional<EntityType<?>> by(CompoundTag tag) {
        return BuiltInRegistries.ENTITY_TYPE.getOptional(ResourceLocation.parse(tag.getString("id")));
    }

    /**
     * Passengers in the tag are not loaded here, unlike Minecraft.
     */
    public static Entity loadEntityRecursive(CompoundTag tag, Level level, Function<Entity, Entity> onLoaded) {
        Entity entity = by(tag).map(type -> (Entity) type.create(level)).orElse(null);
        if (entity != null) entity.load(tag);
        return entity == null ? null : onLoaded.apply(entity);
    }

    public T create(Level level) { return (T) new Mob((EntityType<Mob>) this, level); }

    public EntityDimensions getDimensions() { return dimensions; }

    public float getHeight() { return dimensions.height(); }
}
