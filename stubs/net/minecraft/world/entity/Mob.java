// Stand-in for Minecraft.
package net.minecraft.world.entity;

// Mobs here have no AI, so they never take a target.
public class Mob extends LivingEntity {
    public Mob(EntityType<? extends Mob> type, net.minecraft.world.level.Level level) { super(type, level); }

    public LivingEntity getTarget() { return null; }

    public void setNoAi(boolean noAi) { }
}
