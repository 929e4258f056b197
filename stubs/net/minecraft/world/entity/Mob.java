// Minecraft stand-in.
package net.minecraft.world.entity;

public class Mob extends LivingEntity {
    private LivingEntity target;

    public Mob(EntityType<? extends Mob> type, net.minecraft.world.level.Level level) { super(type, level); }

    public LivingEntity getTarget() { return target; }

    public void setTarget(LivingEntity target) { this.target = target; }

    /**
     * Ignored here; Minecraft sets a flag.
     */
    public void setNoAi(boolean noAi) { }
}
