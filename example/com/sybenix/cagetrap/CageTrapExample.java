// The game's part, with run/ as the game directory.
package com.sybenix.cagetrap;

import com.mojang.blaze3d.vertex.PoseStack;
import com.sybenix.cagetrap.block.entity.CageBlockEntity;
import com.sybenix.cagetrap.init.ModBlocks;
import java.nio.file.Path;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.ModLoader;
import org.joml.Matrix4f;

/**
 * Drives one cage at POS in a single server level; each helper rereads the block state at POS,
 * since earlier steps flip OPEN.
 */
public class CageTrapExample {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    final ServerLevel level = new ServerLevel();

    public static void main(String[] args) throws Exception {
        ModLoader.start(CageTrapMod.class, CageTrapClient.class);
        ModLoader.load(Path.of("run"));
        CageTrapExample game = new CageTrapExample();
        // A stack without the caged-mob component places an open, empty cage, because setPlacedBy
        // only acts on that component.
        CageBlockEntity cage = game.place(new ItemStack(ModBlocks.TRAP_CAGE_ITEM.get()));
        for (String id : args) {
            // An unregistered id gives a null mob; a registered type is created in the server
            // level but only added to it by walkOn.
            Mob mob = BuiltInRegistries.ENTITY_TYPE.getOptional(ResourceLocation.tryParse(id)).map(type -> (Mob) type.create(game.level)).orElse(null);
            if (mob == null || !game.walkOn(mob)) {
                System.out.println(id + (mob == null ? ": no such entity type" : ": not caught"));
                continue;
            }
            Matrix4f pose = game.draw();
            // m11 is the scale and atan2(-m02, m00) the yaw only when the pose turns about Y alone
            // and scales evenly; scale 0.25 turned 90 degrees gives m00 near 0 and m02 -0.25, so
            // 90.
            System.out.printf("%s: caught, comparator %d, drawn at scale %.2f turned %.0f degrees%n", id, game.comparator(),
                pose.m11(), Math.toDegrees(Math.atan2(-pose.m02(), pose.m00())));
            // The released mob is looked up by the caught one's UUID, so the values printed below
            // come from the entity now in the level.
            mob = game.rightClick(mob);
            int ticks = 0;
            for (; cage.isOnCooldown(); ticks++) game.level.tick();
            System.out.printf("  let out at %.1f %.1f %.1f with health %.1f, ready after %d ticks%n", mob.getX(), mob.getY(), mob.getZ(), mob.getHealth(), ticks);
        }
    }

    public CageBlockEntity place(ItemStack stack) {
        level.setBlock(POS, ModBlocks.TRAP_CAGE.get().defaultBlockState(), Block.UPDATE_ALL);
        // Placement is replayed as a player would trigger it, with no placer, after setBlock has
        // already made the block entity that setPlacedBy fills.
        level.getBlockState(POS).getBlock().setPlacedBy(level, POS, level.getBlockState(POS), null, stack);
        return (CageBlockEntity) level.getBlockEntity(POS);
    }

    public boolean walkOn(Mob mob) {
        level.addFreshEntity(mob);
        level.getBlockState(POS).getBlock().stepOn(level, POS, level.getBlockState(POS), mob);
        // Success is read from the mob being removed from the level, not from the block state.
        return mob.isRemoved();
    }

    public int comparator() { return level.getBlockState(POS).getAnalogOutputSignal(level, POS); }

    public Mob rightClick(Mob mob) {
        level.getBlockState(POS).useWithoutItem(level, new Player(false), new BlockHitResult(POS));
        return (Mob) level.getEntity(mob.getUUID());
    }

    // On a client that got the cage 60 ticks ago; returns the pose the mob is drawn at.
    public Matrix4f draw() {
        ClientLevel client = new ClientLevel();
        client.setBlock(POS, level.getBlockState(POS), Block.UPDATE_ALL);
        BlockEntity copy = client.getBlockEntity(POS);
        // The client copy starts from a fresh block entity made by setBlock and gets its contents
        // only from the server's update packet.
        copy.onDataPacket(null, level.getBlockEntity(POS).getUpdatePacket(), null);
        for (int i = 0; i < 60; i++) client.tick();
        EntityRenderDispatcher dispatcher = new EntityRenderDispatcher();
        ((BlockEntityRenderer<BlockEntity>) ModLoader.RENDERERS.get(copy.getType()).create(new BlockEntityRendererProvider.Context(dispatcher)))
            .render(copy, 0, new PoseStack(), null, 0, 0);
        return dispatcher.drawn.get(0);
    }
}
