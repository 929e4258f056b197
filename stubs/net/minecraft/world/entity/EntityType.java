// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.Optional;
import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;

// Vanilla sizes; dropped items are never loaded from a save here.
public class EntityType<T extends Entity> {
    public static final EntityType<ItemEntity> ITEM = register("item", (type, level) -> null, 0.25F, 0.25F);
    public static final EntityType<Mob> ZOMBIE = register("zombie", Mob::new, 0.6F, 1.95F);
    public static final EntityType<Mob> COW = register("cow", Mob::new, 0.9F, 1.4F);
    private final EntityFactory<T> factory;
    private final EntityDimensions dimensions;

    private EntityType(EntityFactory<T> factory, EntityDimensions dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    private static <T extends Entity> EntityType<T> register(String id, EntityFactory<T> factory, float width, float height) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(id),
            new EntityType<>(factory, new EntityDimensions(width, height)));
    }

    public static Optional<EntityType<?>> by(CompoundTag tag) {
        return BuiltInRegistries.ENTITY_TYPE.getOptional(ResourceLocation.parse(tag.getString("id")));
    }

    public static Entity loadEntityRecursive(CompoundTag tag, Level level, Function<Entity, Entity> onLoaded) {
        Entity entity = by(tag).map(type -> (Entity) type.create(level)).orElse(null);
        if (entity != null) entity.load(tag);
        return entity == null ? null : onLoaded.apply(entity);
    }

    public T create(Level level) { return factory.create(this, level); }

    public EntityDimensions getDimensions() { return dimensions; }

    public float getHeight() { return dimensions.height(); }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
