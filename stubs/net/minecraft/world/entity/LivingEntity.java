// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        health = (float) DefaultAttributes.getSupplier(type).getValue(Attributes.MAX_HEALTH);
    }

    public float getHealth() { return health; }

    /**
     * Unclamped here; Minecraft clamps to 0..max health.
     */
    public void setHealth(float health) { this.health = health; }

    /**
     * Minecraft keeps head rotation; here ignored.
     */
    public void setYHeadRot(float rot) { }

    public boolean save(CompoundTag tag) {
        tag.putFloat("Health", health);
        return super.save(tag);
    }

    public void load(CompoundTag tag) {
        super.load(tag);
        health = tag.getFloat("Health");
    }
}
