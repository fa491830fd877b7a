/*
 * Covers the switch. A wire stack carries one selected position in its tag, and clicking the
 * switch with it adds that position to the switch's links or removes it if already there. Clicking
 * with an empty hand flips the switch, drives each linked block and drops links whose block is
 * gone. A MessageSwitch from a client replaces the links only when the sender is near enough: 8
 * blocks is accepted and 9 refused. The TileEntitySwitch stays the same object across toggles, and
 * its links survive an NBT round trip. placeSwitch, click and lastChat are the shared steps.
 */
package com.miviza.tcm.blocks.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import com.miviza.tcm.ModTest;
import com.miviza.tcm.init.ModBlocks;
import com.miviza.tcm.init.ModItems;
import com.miviza.tcm.init.ModSounds;
import com.miviza.tcm.network.PacketHandler;
import com.miviza.tcm.network.message.MessageSwitch;
import com.miviza.tcm.tileentity.TileEntitySwitch;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.Test;

public class SwitchTest extends ModTest {

	private static final BlockPos SWITCH = new BlockPos(0, 64, 0);

	private static TileEntitySwitch placeSwitch(World world, BlockPos pos) {
		world.func_175656_a(pos, ModBlocks.SWITCH.func_176223_P());
		// Placing the switch block creates its tile entity, which is read back from the world.
		return (TileEntitySwitch) world.func_175625_s(pos);
	}

	private static void click(EntityPlayer player, BlockPos pos) {
		World world = player.field_70170_p;
		world.func_180495_p(pos).func_177230_c().func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
	}

	private static String lastChat(EntityPlayer player) {
		// Reads the newest chat line recorded for the player; it throws if the player has been
		// sent nothing.
		return player.chat.get(player.chat.size() - 1).func_150260_c();
	}

	@Test
	public void wireLinksAndUnlinksAPosition() {
		EntityPlayer player = serverPlayer(new ItemStack(ModItems.WIRE));
		World world = player.field_70170_p;
		TileEntitySwitch te = placeSwitch(world, SWITCH);
		BlockPos box = new BlockPos(3, 64, 0);
		world.func_175656_a(box, ModBlocks.SWITCH_BOX.func_176223_P());
		ItemStack wire = player.func_184586_b(EnumHand.MAIN_HAND);

		// a wire with no position leaves the switch alone
		click(player, SWITCH);
		assertFalse(world.func_180495_p(SWITCH).func_177229_b(BlockSwitch.ON));
		assertTrue(te.getPowerBlocks().isEmpty());

		// Using the wire on the box stores the box's position in the wire's tag.
		wire.func_77973_b().func_180614_a(player, world, box, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
		assertTrue(wire.func_77942_o());
		// With a position selected, the click links it instead of toggling, reports Connected and
		// clears the wire's tag.
		click(player, SWITCH);
		assertEquals(Arrays.asList(box), te.getPowerBlocks());
		assertTrue(lastChat(player).endsWith("Connected"));
		assertFalse(wire.func_77942_o());

		// Selecting the same position again and clicking removes it instead.
		wire.func_77973_b().func_180614_a(player, world, box, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
		click(player, SWITCH);
		assertTrue(te.getPowerBlocks().isEmpty());
		assertTrue(lastChat(player).endsWith("Disconnected"));
		assertFalse(wire.func_77942_o());
		// Wiring never toggles the switch itself.
		assertFalse(world.func_180495_p(SWITCH).func_177229_b(BlockSwitch.ON));
	}

	@Test
	public void switchingDrivesLinkedBlocksAndPlaysItsSound() {
		EntityPlayer player = serverPlayer(ItemStack.field_190927_a);
		World world = player.field_70170_p;
		TileEntitySwitch te = placeSwitch(world, SWITCH);
		BlockPos box = new BlockPos(3, 64, 0);
		BlockPos light = new BlockPos(5, 70, 0);
		BlockPos gone = new BlockPos(7, 64, 0);
		world.func_175656_a(box, ModBlocks.SWITCH_BOX.func_176223_P());
		world.func_175656_a(light, ModBlocks.FLAT_CEILING_LIGHT.func_176223_P());
		// gone stays air, so the click drops it: box, gone, light becomes box, light.
		te.addPowerBlock(box);
		te.addPowerBlock(gone);
		te.addPowerBlock(light);

		click(player, SWITCH);
		assertTrue(world.func_180495_p(SWITCH).func_177229_b(BlockSwitch.ON));
		assertSame(te, world.func_175625_s(SWITCH));
		assertEquals(Arrays.asList(box, light), te.getPowerBlocks());
		IBlockState boxState = world.func_180495_p(box);
		// On the north side the powered box reports 15 from the first power query and 0 from the
		// second.
		assertEquals(15, boxState.func_177230_c().func_180656_a(boxState, world, box, EnumFacing.NORTH));
		assertEquals(0, boxState.func_177230_c().func_176211_b(boxState, world, box, EnumFacing.NORTH));
		assertSame(ModBlocks.FLAT_CEILING_LIGHT_LIT, world.func_180495_p(light).func_177230_c());
		// Each played sound is recorded as id@position; this first click added one entry.
		assertEquals(Arrays.asList("tcm:switch@" + SWITCH), world.playedSounds);
		// The registered switch sound must be the same object as ModSounds.switch_sound.
		assertSame(ModSounds.switch_sound, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tcm", "switch")));

		// A second click turns the switch off, unpowers the box and unlights the light, while the
		// links stay.
		click(player, SWITCH);
		assertFalse(world.func_180495_p(SWITCH).func_177229_b(BlockSwitch.ON));
		assertSame(te, world.func_175625_s(SWITCH));
		assertEquals(Arrays.asList(box, light), te.getPowerBlocks());
		boxState = world.func_180495_p(box);
		assertEquals(0, boxState.func_177230_c().func_180656_a(boxState, world, box, EnumFacing.NORTH));
		assertSame(ModBlocks.FLAT_CEILING_LIGHT, world.func_180495_p(light).func_177230_c());
		// Every toggle plays the sound, so two clicks leave two entries.
		assertEquals(2, world.playedSounds.size());
	}

	@Test
	public void messageSetsLinksOnTheServerAndNbtKeepsThem() {
		World world = clientPlayer().field_70170_p;
		BlockPos pos = new BlockPos(40, 80, -40);
		TileEntitySwitch te = placeSwitch(world, pos);
		List<BlockPos> links = Arrays.asList(new BlockPos(9, 1, 2), new BlockPos(-3, 70, 5), new BlockPos(1, 2, 3));

		clientPlayer().func_70107_b(40, 80, -31); // out of reach
		PacketHandler.INSTANCE.sendToServer(new MessageSwitch(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), links));
		// Nine blocks away along z the message is ignored; one block closer it is applied.
		assertTrue(te.getPowerBlocks().isEmpty());
		clientPlayer().func_70107_b(40, 80, -32);
		PacketHandler.INSTANCE.sendToServer(new MessageSwitch(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), links));
		assertEquals(links, te.getPowerBlocks());
		// The tile entity keeps its own list, not the message's list object.
		assertNotSame(links, te.getPowerBlocks());
		// Applying the message marks a block update at the switch.
		assertTrue(world.blockUpdates.contains(pos));

		NBTTagCompound tag = te.func_189515_b(new NBTTagCompound());
		TileEntitySwitch loaded = new TileEntitySwitch();
		// The preloaded link shows that loading replaces the list rather than appending to it.
		loaded.addPowerBlock(new BlockPos(0, 0, 0));
		loaded.func_145839_a(tag);
		assertEquals(links, loaded.getPowerBlocks());
	}
}
