package com.sybenix.cagetrap;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.OPEN;
import static org.junit.jupiter.api.Assertions.*;

import com.sybenix.cagetrap.block.entity.*;
import com.sybenix.cagetrap.init.*;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider.Context;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.ModLoader;
import org.joml.Vector3f;
import org.junit.jupiter.api.*;

// Starts the mod as the game does, then acts as the game and a player would on a cage at POS.
class CageTrapTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    final ServerLevel level = new ServerLevel();
    final Mob zombie = EntityType.ZOMBIE.create(level);
    CageBlockEntity cage;

    @BeforeEach
    void start() throws Exception {
        ModLoader.start(CageTrapMod.class, CageTrapClient.class);
        cage = place(new ItemStack(ModBlocks.TRAP_CAGE_ITEM.get()));
    }

    CageBlockEntity place(ItemStack stack) {
        level.setBlock(POS, ModBlocks.TRAP_CAGE.get().defaultBlockState(), 3);
        state().getBlock().setPlacedBy(level, POS, state(), null, stack);
        return (CageBlockEntity) level.getBlockEntity(POS);
    }

    BlockState state() {
        return level.getBlockState(POS);
    }

    boolean walkOn(Mob mob) {
        level.addFreshEntity(mob);
        state().getBlock().stepOn(level, POS, state(), mob);
        return mob.isRemoved();
    }

    Mob rightClick() {
        state().useWithoutItem(level, new Player(false), new BlockHitResult(POS));
        return (Mob) level.getEntity(zombie.getUUID());
    }

    @Test
    void loadingRegistersTheCage() {
        assertEquals("[cagetrap:trap_cage, cagetrap:cage_block_entity, cagetrap:caged_mob]", List.of(BuiltInRegistries.ITEM.getKey(
            ModBlocks.TRAP_CAGE_ITEM.get()), BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(cage.getType()),
            BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(ModComponents.CAGED_MOB.get())).toString());
        assertTrue(state().getValue(OPEN));
    }

    @Test
    void cageItemIsOnlyInToolsAndUtilities() {
        ModLoader.TAB_CONTENTS.forEach((tab, stacks) -> assertEquals(tab == CreativeModeTabs.TOOLS_AND_UTILITIES,
            stacks.stream().anyMatch(stack -> stack.getItem() == ModBlocks.TRAP_CAGE_ITEM.get())));
    }

    @Test
    void mobWalkingOntoOpenCageIsCaught() {
        assertTrue(walkOn(zombie));
        assertNull(level.getEntity(zombie.getUUID()));
        assertFalse(state().getValue(OPEN));
    }

    @Test
    void rightClickSetsTheSameMobDown() {
        zombie.setHealth(13);
        walkOn(zombie);
        Mob out = rightClick();
        assertEquals(List.of(0.5, 64.2, 0.5, 13f), List.of(out.getX(), out.getY(), out.getZ(), out.getHealth()));
        assertTrue(state().getValue(OPEN));
    }

    @Test
    void cooldownRefusesCaptureUntilItRunsOut() {
        walkOn(zombie);
        rightClick();
        for (int i = 0; i < 199; i++) level.tick();
        assertFalse(walkOn(EntityType.COW.create(level)));
        level.tick();
        assertTrue(walkOn(EntityType.COW.create(level)));
    }

    @Test
    void comparatorReadsTheCagedMobsMaxHealth() {
        assertEquals(0, state().getAnalogOutputSignal(level, POS));
        walkOn(zombie);
        assertEquals(7, state().getAnalogOutputSignal(level, POS));
    }

    @Test
    void survivalBreakDropsTheMobAndPlacingRestoresIt() {
        walkOn(zombie);
        state().getBlock().playerWillDestroy(level, POS, state(), new Player(false));
        level.setBlock(POS, Blocks.AIR.defaultBlockState(), 3);
        place(((ItemEntity) level.getAllEntities().get(0)).getItem());
        assertNotNull(rightClick());
    }

    @Test
    void savedCageLoadsIntoANewBlockEntity() {
        walkOn(zombie);
        CageBlockEntity loaded = new CageBlockEntity(POS, state());
        loaded.loadWithComponents(cage.saveWithoutMetadata(null), null);
        level.setBlockEntity(loaded);
        level.tick();
        assertEquals(List.of(POS), level.neighborUpdates);
        assertNotNull(rightClick());
    }

    @Test
    @SuppressWarnings("unchecked")
    void clientCopyDrawsTheMobTurnedAndScaled() {
        walkOn(zombie);
        ClientLevel client = new ClientLevel();
        client.setBlock(POS, state(), 3);
        CageBlockEntity copy = (CageBlockEntity) client.getBlockEntity(POS);
        copy.onDataPacket(null, cage.getUpdatePacket(), null);
        for (int i = 0; i < 60; i++) client.tick();
        EntityRenderDispatcher dispatcher = new EntityRenderDispatcher();
        ((BlockEntityRenderer<CageBlockEntity>) ModLoader.RENDERERS.get(cage.getType()).create(new Context(dispatcher)))
            .render(copy, 0, new PoseStack(), null, 0, 0);
        EntityRenderDispatcher.Drawn drawn = dispatcher.drawn.get(0);
        assertEquals(zombie.getUUID(), drawn.entity().getUUID());
        assertEquals(0.25f, drawn.pose().getScale(new Vector3f()).x, 1e-5);
        assertEquals(-0.25f, drawn.pose().m02(), 1e-5);
    }
}
