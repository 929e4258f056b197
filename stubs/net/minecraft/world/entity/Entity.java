// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;

public abstract class Entity {
    private final EntityType<?> type;
    private UUID uuid;
    private double x, y, z;
    private boolean removed;
    public double xo, yo, zo;
    public float yRotO, xRotO;
    public boolean noPhysics;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.uuid = Mth.createInsecureUUID(level.random);
    }

    public EntityType<?> getType() { return type; }

    public UUID getUUID() { return uuid; }

    public void setUUID(UUID uuid) { this.uuid = uuid; }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Minecraft's moveTo also sets rotation; here it doesn't.
     */
    public void moveTo(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); }

    /**
     * Setters through setSilent do nothing here.
     */
    public void setYRot(float yRot) { }

    public void setXRot(float xRot) { }

    public void setYBodyRot(float rot) { }

    public void setNoGravity(boolean noGravity) { }

    public void setSilent(boolean silent) { }

    public float getBbWidth() { return type.getDimensions().width(); }

    public float getBbHeight() { return type.getDimensions().height(); }

    public void discard() { removed = true; }

    public boolean isRemoved() { return removed; }

    /**
     * Only id and UUID saved; Minecraft also saves position, rotation, motion.
     */
    public boolean save(CompoundTag tag) {
        tag.putString("id", BuiltInRegistries.ENTITY_TYPE.getKey(type).toString());
        tag.putUUID("UUID", uuid);
        return true;
    }

    public void load(CompoundTag tag) { uuid = tag.getUUID("UUID"); }
}
