/*
 * Exercises the decorative blocks by building small worlds and reading back block states, boxes,
 * drops, colours and tile-entity data. Most tests go through place, which sets stone at GROUND and
 * uses the held item on its top face, so the new block lands at POS. box builds on place: it turns
 * a facing into a yaw, places the block, checks the facing it got and returns the block's box. The
 * expected boxes are written with px in sixteenths of a block. actual reads a neighbour-dependent
 * property by name from a block's actual state.
 */
package com.miviza.tcm.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.miviza.tcm.ModTest;
import com.miviza.tcm.init.ModBlocks;
import com.miviza.tcm.init.ModCreativeTabs;
import com.miviza.tcm.tileentity.TileEntityManholeCover;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ColorizerGrass;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeColorHelper;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

import org.junit.Test;

public class DecoBlocksTest extends ModTest {

	/**
	 * GROUND is only the stone that place clicks; each placed block ends up at POS, the cell on
	 * the clicked top face.
	 */
	private static final BlockPos GROUND = new BlockPos(0, 64, 0);
	private static final BlockPos POS = GROUND.func_177984_a();

	/** Places the held stack on stone from a server player looking along yaw; the block is at POS. */
	private static EntityPlayer place(ItemStack held, float yaw) {
		// serverPlayer builds a fresh world on each call, so a test that calls place several times
		// never sees blocks from an earlier call.
		EntityPlayer player = serverPlayer(held);
		// The yaw is set before the item is used, because the facing checks in box and in the
		// tests rely on placement reading this heading.
		player.field_70177_z = yaw;
		player.field_70170_p.func_175656_a(GROUND, Blocks.field_150348_b.func_176223_P());
		// The hit point (0.5, 1.0, 0.5) is the centre of the stone's top face.
		held.func_77973_b().func_180614_a(player, player.field_70170_p, GROUND, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		return player;
	}

	private static AxisAlignedBB box(Block block, EnumFacing facing) {
		// The yaw is the facing's index times 90 degrees, so the check below shows that placement
		// turns the heading back into the same facing.
		World world = place(new ItemStack(block), facing.func_176736_b() * 90.0F).field_70170_p;
		IBlockState state = world.func_180495_p(POS);
		assertSame(block, state.func_177230_c());
		// Only horizontal blocks carry a facing property; others, such as the white tiles, are
		// checked on their box alone.
		if (block instanceof BlockHorizontal) {
			assertSame(facing, state.func_177229_b(BlockHorizontal.field_185512_D));
		}
		// The box is taken from the placed state, so a box that turns with the facing is returned
		// already turned.
		return block.func_185496_a(state, world, POS);
	}

	/** A box in sixteenths. */
	private static AxisAlignedBB px(double x1, double y1, double z1, double x2, double y2, double z2) {
		// Dividing by 16 turns pixels into block units; for example px(4, 0, 4, 12, 16, 12) spans
		// 0.25 to 0.75 in x and z at full height.
		return new AxisAlignedBB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
	}

	/** The named property of the block's actual state at pos. */
	private static Object actual(World world, BlockPos pos, String name) {
		// The stored state is turned into its actual state first, so properties worked out from
		// the neighbours are filled in.
		IBlockState state = world.func_180495_p(pos).func_185899_b(world, pos);
		for (IProperty<?> property : state.func_177227_a()) {
			// Matching by name reaches the property without its declared type; the value comes
			// back untyped, and the tests compare it through its string form.
			if (property.func_177701_a().equals(name)) return state.func_177228_b().get(property);
		}
		// A missing property fails the test, with the property name as the message.
		throw new AssertionError(name);
	}

	@Test
	public void concretePillarAndPoleKeepTheirColour() {
		// Both blocks keep their colour in metadata, so one loop runs the same checks on each of
		// them.
		for (Block block : new Block[] {ModBlocks.CONCRETE_PILLAR, ModBlocks.CONCRETE_POLE}) {
			Item item = Item.func_150898_a(block);
			NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
			item.func_150895_a(ModCreativeTabs.BUILDING, stacks);
			// The item lists 16 stacks, one per colour. Index 3 is the light blue stack, and its
			// metadata 3 must survive placing, the state and metadata round trip, the drop, the
			// damage value and the pick block.
			assertEquals(16, stacks.size());
			assertEquals(block.func_149739_a() + "_light_blue", item.func_77667_c(stacks.get(3)));
			World world = place(stacks.get(3), 0.0F).field_70170_p;
			IBlockState state = world.func_180495_p(POS);
			assertEquals(3, block.func_176201_c(state));
			assertSame(state, block.func_176203_a(3));
			assertSame(item, block.func_180660_a(state, null, 0));
			assertEquals(3, block.func_180651_a(state));
			assertEquals(3, block.getPickBlock(state, null, world, POS, null).func_77960_j());
		}
		// The pillar is a centred column 8 pixels wide and the pole a centred column 2 pixels
		// wide, both at full height.
		assertEquals(px(4, 0, 4, 12, 16, 12), box(ModBlocks.CONCRETE_PILLAR, EnumFacing.NORTH));
		assertEquals(px(7, 0, 7, 9, 16, 9), box(ModBlocks.CONCRETE_POLE, EnumFacing.NORTH));
	}

	@Test
	public void grassStripJoinsStripsAndGrowsPlants() {
		World world = new World();
		IBlockState strip = ModBlocks.GRASS_STRIP.func_176223_P();
		// Two neighbours hold strips and a third holds stone, so exactly two of the four side
		// flags come out true; stone does not join.
		world.func_175656_a(POS, strip);
		world.func_175656_a(POS.func_177978_c(), strip);
		world.func_175656_a(POS.func_177974_f(), strip);
		world.func_175656_a(POS.func_177968_d(), Blocks.field_150348_b.func_176223_P());
		assertEquals("true true false false", actual(world, POS, "forward") + " " + actual(world, POS, "right") + " " + actual(world, POS, "back") + " " + actual(world, POS, "left"));
		Block grass = ModBlocks.GRASS_STRIP;
		// The two plants cast to IPlantable are accepted, while the anonymous plantable below,
		// which reports the Crop type, is refused.
		assertTrue(grass.canSustainPlant(strip, world, POS, EnumFacing.UP, (IPlantable) Blocks.field_150436_aH));
		assertTrue(grass.canSustainPlant(strip, world, POS, EnumFacing.UP, (IPlantable) Blocks.field_150329_H));
		assertFalse(grass.canSustainPlant(strip, world, POS, EnumFacing.UP, new IPlantable() {
			public EnumPlantType getPlantType(IBlockAccess w, BlockPos p) {
				return EnumPlantType.Crop;
			}
			public IBlockState getPlant(IBlockAccess w, BlockPos p) {
				return Blocks.field_150348_b.func_176223_P();
			}
		}));

		// With a world and a position, the strip's colour must equal the biome colour. With a null
		// world and position, and for the item, it must equal the fixed colorizer value for 0.5
		// and 1.0.
		int fixed = ColorizerGrass.func_77480_a(0.5D, 1.0D);
		int biome = BiomeColorHelper.func_180286_a(world, POS);
		assertEquals(biome, Minecraft.func_71410_x().func_184125_al().func_186724_a(strip, world, POS, 0));
		assertEquals(fixed, Minecraft.func_71410_x().func_184125_al().func_186724_a(strip, null, null, 0));
		assertEquals(fixed, Minecraft.func_71410_x().getItemColors().func_186728_a(new ItemStack(grass), 0));
	}

	private static List<AxisAlignedBB> collision(World world) {
		List<AxisAlignedBB> boxes = new ArrayList<AxisAlignedBB>();
		// A whole-cell mask at POS collects every box the manhole adds inside its cell; the entity
		// argument is null.
		ModBlocks.MANHOLE.func_185477_a(world.func_180495_p(POS), world, POS, new AxisAlignedBB(POS), boxes, null, false);
		return boxes;
	}

	@Test
	public void manholeClickOpensAndShutsTheCover() {
		Block manhole = ModBlocks.MANHOLE;
		// A heading of -90 degrees gives the east-facing cover that the open-state box check
		// relies on.
		EntityPlayer player = place(new ItemStack(manhole), -90.0F);
		World world = player.field_70170_p;
		IBlockState state = world.func_180495_p(POS);
		TileEntityManholeCover cover = (TileEntityManholeCover) world.func_175625_s(POS);
		assertFalse(cover.isPowered());
		// Shut, the cover gives two collision boxes, and one of them is the thin top slab from 15
		// to 16 pixels.
		assertEquals(2, collision(world).size());
		assertTrue(collision(world).contains(px(0, 15, 0, 16, 16, 16).func_186670_a(POS)));

		// The click must return true and set powered on the tile entity. The test then checks the
		// cell is in the world's block updates, the save holds the "powered" key, and a fresh tile
		// entity gets the flag through the update packet.
		assertTrue(manhole.func_180639_a(world, POS, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F));
		assertTrue(cover.isPowered());
		assertTrue(world.blockUpdates.contains(POS));
		assertTrue(cover.func_189515_b(new NBTTagCompound()).func_74767_n("powered"));
		TileEntityManholeCover client = new TileEntityManholeCover();
		client.onDataPacket(null, cover.func_189518_D_());
		assertTrue(client.isPowered());
		// The selection box stays the top slab while the cover is open, even though that slab no
		// longer collides.
		assertEquals(px(0, 15, 0, 16, 16, 16), manhole.func_185496_a(state, world, POS));
		// Open, only the ladder side stays: an east-facing cover keeps it against its east face.
		List<AxisAlignedBB> open = collision(world);
		assertEquals(1, open.size());
		assertEquals(px(13, 0, 0, 16, 16, 16).func_186670_a(POS), open.get(0));
		assertTrue(manhole.isLadder(state, world, POS, player));

		// A second click shuts the cover and brings back both collision boxes.
		manhole.func_180639_a(world, POS, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		assertFalse(cover.isPowered());
		assertEquals(2, collision(world).size());
	}

	@Test
	public void trafficLightsDropAndPickAsTheUnlitLight() {
		Item unlit = Item.func_150898_a(ModBlocks.TRAFFIC_LIGHT);
		// The four lights, lit or not, must all drop and pick as the unlit light's item.
		for (Block light : new Block[] {ModBlocks.TRAFFIC_LIGHT, ModBlocks.TRAFFIC_LIGHT_RED, ModBlocks.TRAFFIC_LIGHT_YELLOW, ModBlocks.TRAFFIC_LIGHT_GREEN}) {
			IBlockState state = light.func_176223_P();
			assertSame(unlit, light.func_180660_a(state, null, 0));
			assertSame(unlit, light.getPickBlock(state, null, new World(), POS, null).func_77973_b());
		}
	}

	@Test
	public void cityBinStandsTwoHigh() {
		// up is the cell above POS; one placement fills both POS and up, and up holds the half
		// whose box is 5 pixels tall.
		BlockPos up = POS.func_177984_a();
		Block block = ModBlocks.CITY_BIN;
		EntityPlayer player = place(new ItemStack(block), 0.0F);
		World world = player.field_70170_p;
		IBlockState top = world.func_180495_p(up);
		assertSame(block, top.func_177230_c());
		// A yaw of 0 must give a SOUTH facing on the top half.
		assertEquals(EnumFacing.SOUTH, top.func_177229_b(BlockHorizontal.field_185512_D));
		assertEquals(px(0, 0, 0, 16, 5, 16), block.func_185496_a(top, world, up));
		// Calling this on the top half must also leave POS as air, so one broken half takes the
		// other with it.
		block.func_176208_a(world, up, top, player);
		assertSame(Blocks.field_150350_a, world.func_180495_p(POS).func_177230_c());
		// Once the cell above up is stone, the check at up must fail, because the bin needs two
		// free cells.
		world.func_175656_a(up.func_177984_a(), Blocks.field_150348_b.func_176223_P());
		assertFalse(block.func_176196_c(world, up));
	}

	@Test
	public void metalLadderJoinsLaddersAboveAndBelow() {
		World world = new World();
		Block ladder = ModBlocks.METAL_LADDER;
		// Two ladders stand under a manhole. The lower ladder joins only upward, and the upper
		// ladder joins both ways, so the manhole above it counts as a join.
		world.func_175656_a(POS, ladder.func_176223_P());
		world.func_175656_a(POS.func_177984_a(), ladder.func_176223_P());
		world.func_175656_a(POS.func_177984_a().func_177984_a(), ModBlocks.MANHOLE.func_176223_P());
		assertEquals("false true", actual(world, POS, "bottom") + " " + actual(world, POS, "top"));
		assertEquals("true true", actual(world, POS.func_177984_a(), "bottom") + " " + actual(world, POS.func_177984_a(), "top"));
		assertTrue(ladder.isLadder(ladder.func_176223_P(), world, POS, null));
	}

	@Test
	public void facingBlocksPlaceWithTheirBoxes() {
		// The barrier is 3 pixels thick. A quarter turn from north to east maps z 7..10 onto x
		// 6..9.
		assertEquals(px(0, 0, 7, 16, 16, 10), box(ModBlocks.ROAD_BARRIER, EnumFacing.NORTH));
		assertEquals(px(6, 0, 0, 9, 16, 16), box(ModBlocks.ROAD_BARRIER, EnumFacing.EAST));
		// The parking meter is a centred post 4 pixels wide and 10 tall.
		assertEquals(px(6, 0, 6, 10, 10, 10), box(ModBlocks.PARKING_METER, EnumFacing.WEST));
		// Street light insets are uneven (north 7, south 0): facing east the pole sits west.
		assertEquals(px(5, 0, 7, 11, 8, 16), box(ModBlocks.STREET_LIGHT, EnumFacing.NORTH));
		assertEquals(px(0, 0, 5, 9, 8, 11), box(ModBlocks.STREET_LIGHT, EnumFacing.EAST));
		// White tiles fill the whole cell whatever the heading.
		assertEquals(px(0, 0, 0, 16, 16, 16), box(ModBlocks.WHITE_TILES, EnumFacing.SOUTH));
	}
}
