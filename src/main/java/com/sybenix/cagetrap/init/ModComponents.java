/*
 * Registers a "caged_mob" data component holding a CompoundTag on item stacks. It is saved with
 * the stack through the CompoundTag codec and synced to clients as a compound tag.
 */
package com.sybenix.cagetrap.init;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModComponents {
    
    /**
     * Only takes effect after this register is added to the mod event bus.
     */
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS = 
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "cagetrap");
    
    // Component to store the caged entity data on the cage item
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<CompoundTag>> CAGED_MOB = DATA_COMPONENTS.register(
            "caged_mob",
            () -> DataComponentType.<CompoundTag>builder()
                    .persistent(CompoundTag.CODEC)
                    .networkSynchronized(ByteBufCodecs.COMPOUND_TAG)
                    .build()
    );
}
