/*
 * Keeps one captured mob as NBT inside the cage and manages its life cycle. cageEntity serializes
 * and removes a mob; spawnCagedCreature rebuilds it in the world and starts a release cooldown,
 * which the ticker counts down. The data moves to and from the item through saveToComponent and
 * loadFromComponent, and to disk and clients through saveAdditional, loadAdditional and the update
 * packet. On the client, a rebuilt copy of the mob is held weakly for rendering and dropped when
 * new data loads.
 */
package com.sybenix.cagetrap.block.entity;

import com.sybenix.cagetrap.CageConfig;
import com.sybenix.cagetrap.CageTrapMod;
import com.sybenix.cagetrap.init.ModBlocks;
import com.sybenix.cagetrap.util.EntityUtils;

import java.lang.ref.WeakReference;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class CageBlockEntity extends BlockEntity {

    /**
     * Wrapper tag whose "EntityTag" child holds the serialized mob; null means nothing is stored.
     */
    @Nullable
    private CompoundTag entityData;

    /**
     * True while a mob is held, and saved under the key "closed". It can be true while entityData
     * is null (for example after loading a tag with "closed" set but no "EntityTag"), so readers
     * check both.
     */
    private boolean locked;

    /** Ticks remaining before the cage can recapture after a mob is released. */
    private int releaseCooldown = 0;

    /** Flag set during loadAdditional when level is null. Checked in tick() to fire a neighbor update. */
    private boolean pendingNeighborUpdate = false;

    /**
     * Weak so the display copy can be garbage collected; getCachedEntity rebuilds it when it is
     * gone.
     */
    @OnlyIn(Dist.CLIENT)
    private WeakReference<Entity> cachedEntityRef;

    public CageBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlocks.CAGE_BLOCK_ENTITY.get(), pos, state);
    }

    /**
     * Checks run in order: occupied cage, blacklisted type, then a mob with a target when easy
     * capturing is off. The mob is serialized before discard(), so its data outlives its removal
     * from the world.
     */
    public boolean cageEntity(Mob mob) {
        if (isLocked()) return false;
        if (isBlacklisted(mob)) return false;
        if (!CageConfig.easyCapturing.get() && mob.getTarget() != null) return false;

        entityData = EntityUtils.writeEntityToNBT(mob);
        locked = true;
        mob.discard();
        setChanged();
        if (level != null) {
            // Pushes the new contents to clients through getUpdatePacket, so the renderer sees the
            // mob.
            level.sendBlockUpdated(getBlockPos(), getBlockState(), getBlockState(), Block.UPDATE_ALL);
        }
        return true;
    }

    private static boolean isBlacklisted(Entity entity) {
        // Compared as a "namespace:path" string, the same form the blacklist entries use.
        String entityId = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString();
        return CageConfig.blacklist.get().contains(entityId);
    }

    /**
     * Each early return leaves the stored mob and the locked flag as they were. With offsetHitbox,
     * the mob is placed below the block.
     */
    public boolean spawnCagedCreature(ServerLevel level, BlockPos pos, boolean offsetHitbox) {
        if (level.isClientSide || !isLocked() || entityData == null) return false;

        EntityType<?> type = EntityUtils.getEntityTypeFromTag(entityData);
        if (type == null) return false;

        // With offsetHitbox the box starts below y by the type's height plus 1.2. For a type 1.95
        // tall at y 64, spawnY is 64 − 3.15 = 60.85; otherwise the box starts at y itself.
        double spawnY = pos.getY() - (offsetHitbox ? type.getHeight() + 1.2 : 0);
        AABB spawnBox = type.getDimensions().makeBoundingBox(pos.getX() + 0.5, spawnY, pos.getZ() + 0.5);
        if (!level.noCollision(spawnBox)) return false;

        // getCompound yields an empty tag when the key is absent, so the required "id" and "UUID"
        // fields are checked explicitly.
        CompoundTag entityTag = entityData.getCompound("EntityTag");
        if (!entityTag.contains("id") || !entityTag.contains("UUID")) {
            CageTrapMod.LOGGER.error("Entity tag missing required fields at {}", getBlockPos());
            return false;
        }

        // An entity with the stored UUID already exists in this level, so a random UUID is written
        // into the tag before loading to keep the two apart.
        if (level.getEntity(entityTag.getUUID("UUID")) != null) {
            CageTrapMod.LOGGER.info("UUID collision detected; generating new UUID for spawned mob");
            entityTag.putUUID("UUID", Mth.createInsecureUUID(level.random));
        }

        // Also rebuilds any passengers; the identity function keeps each loaded entity unchanged.
        Entity spawned = EntityType.loadEntityRecursive(entityTag, level, e -> e);
        if (spawned == null) return false;

        // Random yaw from 0 to 360 degrees, wrapped to −180..180, with pitch 0.
        spawned.moveTo(pos.getX() + 0.5, pos.getY() - (offsetHitbox ? spawned.getBbHeight() + 1.2 : 0.8),
                pos.getZ() + 0.5, Mth.wrapDegrees(level.random.nextFloat() * 360.0F), 0);

        // The add fails when a UUID is already in use. The retry gives the mob a fresh UUID and
        // uses the unconditional add.
        if (!level.tryAddFreshEntityWithPassengers(spawned)) {
            spawned.setUUID(Mth.createInsecureUUID(level.random));
            level.addFreshEntityWithPassengers(spawned);
        }

        entityData = null;
        locked = false;
        setCooldown();
        setChanged();
        level.sendBlockUpdated(getBlockPos(), getBlockState(), getBlockState(), Block.UPDATE_ALL);
        return true;
    }

    /**
     * Reads the config at call time, so 200 means 200 ticks before isOnCooldown turns false.
     */
    public void setCooldown() {
        this.releaseCooldown = CageConfig.releaseCooldown.get();
    }

    public boolean isOnCooldown() {
        return releaseCooldown > 0;
    }

    /**
     * The neighbor update that loadAdditional deferred fires once, on the server, on the first
     * tick with a level. The cooldown then drops by one on every tick.
     */
    public void tick() {
        if (level != null && !level.isClientSide && pendingNeighborUpdate) {
            pendingNeighborUpdate = false;
            level.updateNeighborsAt(worldPosition, level.getBlockState(worldPosition).getBlock());
        }
        if (releaseCooldown > 0) releaseCooldown--;
    }

    /**
     * Generic so it fits any block entity type's ticker slot; the instanceof check ignores other
     * block entities.
     */
    public static <T extends BlockEntity> BlockEntityTicker<T> getTicker() {
        return (level, pos, state, be) -> {
            if (be instanceof CageBlockEntity cage) cage.tick();
        };
    }

    @Nullable
    public CompoundTag saveToComponent() {
        // Returns a copy so the item component and the block never share one mutable tag.
        return entityData != null ? entityData.copy() : null;
    }

    /**
     * Expects the wrapper layout from saveToComponent, with the mob under "EntityTag". It copies
     * the data and marks the cage locked, and leaves the cooldown as it is.
     */
    public void loadFromComponent(CompoundTag data) {
        this.entityData = data.copy();
        this.locked = true;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean hasData() {
        return entityData != null;
    }

    /**
     * Calculates comparator output signal strength based on the caged entity's max health.
     * Uses a logarithmic scale so that high-health mobs still register with comparators.
     * Formula: 15 * log(maxHealth) / log(configuredMax)
     *
     * @return 0 if the cage is empty, otherwise an integer from 1 to 15 reflecting the entity's relative health
     */
    public int getComparatorOutput() {
        // Worked number: max health 20 with the default 500 gives log 20 / log 500 ≈ 2.996 / 6.215
        // ≈ 0.482, times 15 ≈ 7.2, so 7. Health 1 gives log 1 = 0 and is clamped up to 1; health
        // above 500 passes 15 and is clamped down.
        if (!isLocked() || entityData == null) return 0;
        EntityType<?> type = EntityUtils.getEntityTypeFromTag(entityData);
        // A stored but unreadable type still outputs 1, so a filled cage never reads the same as
        // an empty one.
        if (type == null) return 1;
        try {
            @SuppressWarnings("unchecked")
            EntityType<? extends LivingEntity> livingType = (EntityType<? extends LivingEntity>) type;
            double maxHealth = DefaultAttributes.getSupplier(livingType).getValue(Attributes.MAX_HEALTH);
            double configuredMax = CageConfig.comparatorMaxHealth.get();
            double signal = Math.log(maxHealth) / Math.log(configuredMax) * 15.0;
            return (int) Math.max(1, Math.min(15, Math.round(signal)));
        } catch (Exception e) {
            CageTrapMod.LOGGER.warn("Could not read max health for {}", type);
            return 1;
        }
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // The mob is written unwrapped at top level as "EntityTag", and loadAdditional wraps it
        // again.
        tag.putBoolean("closed", locked);
        tag.putInt("releaseCooldown", releaseCooldown);
        if (entityData != null) {
            tag.put("EntityTag", entityData.getCompound("EntityTag"));
        }
    }

    @Override
    public void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        locked = tag.getBoolean("closed");
        // A missing key reads as 0, meaning no cooldown.
        releaseCooldown = tag.getInt("releaseCooldown");
        // When the tag has no "EntityTag", entityData keeps its previous value.
        if (tag.contains("EntityTag")) {
            CompoundTag wrapper = new CompoundTag();
            wrapper.put("EntityTag", tag.getCompound("EntityTag"));
            entityData = wrapper;
        }
        // Drops the client display copy so the next render rebuilds it from the new data.
        if (level != null && level.isClientSide) {
            clearCachedEntity();
        }
        // The level is still unset when a block entity is loaded with its chunk, so the neighbor
        // update waits for tick().
        if (level == null) {
            pendingNeighborUpdate = true;
        }
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Sends the full saved state (the closed flag, the cooldown and the mob) so the client
        // renderer gets the mob too.
        return saveWithoutMetadata(registries);
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet,
            HolderLookup.Provider registries) {
        // Reuses loadAdditional, which also clears the client cache.
        loadAdditional(packet.getTag(), registries);
    }

    @OnlyIn(Dist.CLIENT)
    public Entity getCachedEntity(ClientLevel level) {
        Entity cached = cachedEntityRef != null ? cachedEntityRef.get() : null;
        if (cached == null && entityData != null) {
            CompoundTag entityTag = entityData.getCompound("EntityTag");
            cached = EntityType.loadEntityRecursive(entityTag, level, e -> e);
            if (cached != null) {
                cached.noPhysics = true;
                cached.setNoGravity(true);
                cached.setSilent(true);
                if (cached instanceof Mob mob) {
                    mob.setNoAi(true);
                }
                cachedEntityRef = new WeakReference<>(cached);
            }
        }
        return cached;
    }

    @OnlyIn(Dist.CLIENT)
    public void clearCachedEntity() {
        this.cachedEntityRef = null;
    }
}
