/*
 * Creates deferred registers for blocks, block entity types and items in the "cagetrap" namespace,
 * and registers the trap cage block, its item and its block entity type. The suppliers run when
 * the registries fill, so the item and block entity suppliers call TRAP_CAGE.get() and depend on
 * the block already being registered.
 */
package com.sybenix.cagetrap.init;

import com.sybenix.cagetrap.block.CageBlock;
import com.sybenix.cagetrap.block.entity.CageBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The cage has hardness 2 and blast resistance 3 and metal sounds, does not occlude so faces
 * behind it render, and never conducts redstone.
 */
public class ModBlocks {
    
    // Deferred Registers
    public static final DeferredRegister.Blocks BLOCKS = 
            DeferredRegister.createBlocks("cagetrap");
    
    /**
     * The cage block entity type is built with a null data fixer type and accepts only the trap
     * cage block.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = 
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "cagetrap");
    
    /**
     * The trap cage item is a plain BlockItem for the registered block, with default item
     * properties.
     */
    public static final DeferredRegister.Items ITEMS = 
            DeferredRegister.createItems("cagetrap");
    
    // Cage Block
    public static final DeferredBlock<CageBlock> TRAP_CAGE = BLOCKS.register("trap_cage", () -> new CageBlock(
            BlockBehaviour.Properties.of()
                    .strength(2.0f, 3.0f)
                    .sound(SoundType.METAL)
                    .noOcclusion()
                    .isRedstoneConductor((state, level, pos) -> false)
    ));
    
    // Block Item
    public static final DeferredItem<BlockItem> TRAP_CAGE_ITEM = ITEMS.register("trap_cage",
            () -> new BlockItem(TRAP_CAGE.get(), new Item.Properties()));
    
    // Block Entity Type
    @SuppressWarnings("DataFlowIssue")
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CageBlockEntity>> CAGE_BLOCK_ENTITY = 
            BLOCK_ENTITIES.register("cage_block_entity", () -> BlockEntityType.Builder.of(
                    CageBlockEntity::new,
                    TRAP_CAGE.get()
            ).build(null));
}
