// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        health = (float) DefaultAttributes.getSupplier(type).getValue(Attributes.MAX_HEALTH);
    }

    public float getHealth() { return health; }

    public void setHealth(float health) { this.health = health; }

    public void setYHeadRot(float rot) { }

    protected void addAdditionalSaveData(CompoundTag tag) { tag.putFloat("Health", health); }

    protected void readAdditionalSaveData(CompoundTag tag) { health = tag.getFloat("Health"); }
}
