/*
 * Each test gets a fresh instance with its own level, a loader run and an empty cage at POS, then
 * drives it through the CageTrapExample helpers and level ticks and checks what comes back.
 */
package com.sybenix.cagetrap;

import static org.junit.jupiter.api.Assertions.*;

import com.sybenix.cagetrap.block.entity.CageBlockEntity;
import com.sybenix.cagetrap.init.ModBlocks;
import java.nio.file.*;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

// Each test starts with an empty game directory.
class CageTrapTest extends CageTrapExample {
    /**
     * Created with this instance's level before start() runs, so it exists but is not in the level
     * until walkOn adds it.
     */
    final Mob zombie = EntityType.ZOMBIE.create(level);
    @TempDir
    Path gameDir;

    @BeforeEach
    void start() throws Exception {
        ModLoader.start(CageTrapMod.class, CageTrapClient.class);
        ModLoader.load(gameDir);
        place(new ItemStack(ModBlocks.TRAP_CAGE_ITEM.get()));
    }

    @Test
    void loadingRegistersTheCageInTheToolsTabOnly() {
        Item item = ModBlocks.TRAP_CAGE_ITEM.get();
        assertEquals("cagetrap:trap_cage", BuiltInRegistries.ITEM.getKey(item).toString());
        // Each tab with listed contents must hold the item exactly when it is the tools tab.
        ModLoader.TAB_CONTENTS.forEach((tab, stacks) -> assertEquals(tab == CreativeModeTabs.TOOLS_AND_UTILITIES,
            stacks.stream().anyMatch(stack -> stack.getItem() == item)));
    }

    @Test
    void configFileRefusesListedAndTargetingMobs() throws Exception {
        Path file = Files.createDirectory(gameDir.resolve("config")).resolve("cagetrap-common.toml");
        Files.writeString(file, "[gameplay]\nblacklist = [\"Cow\"]");
        ModLoader.load(gameDir);
        assertFalse(walkOn(EntityType.WARDEN.create(level)));
        Files.writeString(file, "[gameplay]\neasy_capturing = false\nrelease_cooldown = 5\nblacklist = [\"minecraft:cow\"]");
        ModLoader.load(gameDir);
        assertFalse(walkOn(EntityType.COW.create(level)));
        // A zombie targeting itself counts as having a target, which the second config, with
        // easy_capturing off, must refuse.
        zombie.setTarget(zombie);
        assertFalse(walkOn(zombie));
        assertEquals(200, CageConfig.releaseCooldown.get());
    }

    @Test
    void caughtMobIsSetDownByARightClick() {
        zombie.setHealth(13);
        assertTrue(walkOn(zombie));
        Mob out = rightClick(zombie);
        assertEquals(List.of(0.5, 64.2, 0.5, 13f), List.of(out.getX(), out.getY(), out.getZ(), out.getHealth()));
    }

    @Test
    void cooldownRefusesCaptureUntilItRunsOut() {
        walkOn(zombie);
        rightClick(zombie);
        // Counted from the release: after 199 ticks a cow is still refused, and the 200th tick
        // lets it in.
        for (int i = 0; i < 199; i++) level.tick();
        assertFalse(walkOn(EntityType.COW.create(level)));
        level.tick();
        assertTrue(walkOn(EntityType.COW.create(level)));
    }

    @Test
    void comparatorReadsTheCagedMobsMaxHealth() {
        assertEquals(0, comparator());
        walkOn(zombie);
        assertEquals(7, comparator());
    }

    @Test
    void survivalBreakDropsTheMobAndPlacingRestoresIt() {
        walkOn(zombie);
        // A survival break puts the stack with the mob into level.drops; setting air then removes
        // the old block entity before the drop is placed back.
        level.getBlockState(POS).getBlock().playerWillDestroy(level, POS, level.getBlockState(POS), new Player(false));
        level.setBlock(POS, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
        place(level.drops.get(0));
        assertNotNull(rightClick(zombie));
    }

    @Test
    void savedCageLoadsIntoANewBlockEntity() {
        walkOn(zombie);
        CageBlockEntity loaded = new CageBlockEntity(POS, level.getBlockState(POS));
        loaded.loadWithComponents(level.getBlockEntity(POS).saveWithoutMetadata(null), null);
        level.setBlockEntity(loaded);
        // rightClick looks up by the zombie's UUID, so non-null means the stored mob, UUID
        // included, survived the save and load.
        assertNotNull(rightClick(zombie));
    }

    @Test
    void clientDrawsTheMobTurnedAndFitted() {
        walkOn(zombie);
        // Each draw() builds a new client level; scale 0.25 with m02 -0.25 means the mob is turned
        // 90 degrees about Y.
        assertEquals(0.25f, draw().m11(), 1e-6);
        assertEquals(-0.25f, draw().m02(), 1e-6);
    }
}
