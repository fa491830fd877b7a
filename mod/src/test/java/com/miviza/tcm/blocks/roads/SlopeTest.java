/*
 * Tests slopes laid through their item in runs of four pieces, and the model loader that handles
 * roads and slopes. place sets the player's heading, hands it a fresh slope stack and uses it on
 * the cell below pos, so a run starts at pos and climbs along the facing. assertRun walks the four
 * cells of a run and expects piece types 0 to 3 with tops rising by 4/16, or air in every cell.
 * The model tests take the registered CustomLoader, bake a north variant with sprites named after
 * their locations, and read the raw vertex data to check texture names and corner heights.
 */
package com.miviza.tcm.blocks.roads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.miviza.tcm.ModTest;
import com.miviza.tcm.blocks.BlockSlope;
import com.miviza.tcm.client.model.CustomLoader;
import com.miviza.tcm.init.ModBlocks;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms.TransformType;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ICustomModelLoader;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.Test;

/** Slope runs, and the models of roads and slopes. */
public class SlopeTest extends ModTest {

	private static final Block SLOPE = ModBlocks.TR_UNBROKEN_LINES_SLOPE;
	private static final EnumFacing[] FACINGS = {EnumFacing.NORTH, EnumFacing.EAST, EnumFacing.SOUTH, EnumFacing.WEST};

	private static IBlockState state(Block block, EnumFacing facing) {
		return block.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, facing);
	}

	/** Places a slope at pos through its item, facing the given way. */
	private static void place(EntityPlayer player, BlockPos pos, EnumFacing facing) {
		player.field_70177_z = facing.func_176736_b() * 90;
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SLOPE));
		// The hit is on the top face of the cell below pos, so the first piece lands at pos
		// itself.
		Item.func_150898_a(SLOPE).func_180614_a(player, player.field_70170_p, pos.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5f, 1, 0.5f);
	}

	/** Asserts a run from start along facing (each box 4/16 higher), or air there. */
	private static void assertRun(World world, BlockPos start, EnumFacing facing, boolean there) {
		for (int piece = 0; piece < 4; piece++) {
			BlockPos pos = start.func_177967_a(facing, piece);
			IBlockState state = world.func_180495_p(pos);
			// Piece i must have type byMetadata(i). Its box top is (2 + 4i) / 16, so piece 0 tops
			// at 2/16 and piece 3 at 14/16.
			assertEquals(there ? state(SLOPE, facing).func_177226_a(BlockSlope.TYPE, BlockSlope.EnumType.byMetadata(piece)) : Blocks.field_150350_a.func_176223_P(), state);
			// The leading !there skips the box check when air is expected.
			assertTrue(!there || SLOPE.func_185496_a(state, world, pos).field_72337_e == (2 + 4 * piece) / 16.0);
		}
	}

	@Test
	public void slopesLayRunsAndBreakWholeRunsOnly() {
		BlockPos origin = new BlockPos(0, 64, 0);
		for (EnumFacing facing : FACINGS) {
			// Each facing and each of the four pieces gets its turn as the broken one, always in a
			// fresh world.
			for (int broken = 0; broken < 4; broken++) {
				EntityPlayer player = serverPlayer(ItemStack.field_190927_a);
				World world = player.field_70170_p;
				// Three runs are laid end to end at -4, 0 and 4 along the facing. Breaking any
				// piece of the middle run must clear all four of its cells, while the runs on both
				// sides stay whole.
				for (int run = -4; run <= 4; run += 4) {
					place(player, origin.func_177967_a(facing, run), facing);
				}
				assertRun(world, origin, facing, true);
				BlockPos pos = origin.func_177967_a(facing, broken);
				IBlockState state = world.func_180495_p(pos);
				// The harvest call runs first and the cell is cleared after it, so the test sees
				// the effect of both.
				state.func_177230_c().func_176208_a(world, pos, state, player);
				world.func_175698_g(pos);
				assertTrue(world.drops.isEmpty()); // the rest of a run drops nothing
				assertRun(world, origin, facing, false);
				assertRun(world, origin.func_177967_a(facing, -4), facing, true);
				assertRun(world, origin.func_177967_a(facing, 4), facing, true);
			}
		}
	}

	@Test
	public void slopeNeedsThreeCellsOfAirOrTallGrass() {
		EntityPlayer player = serverPlayer(ItemStack.field_190927_a);
		World world = player.field_70170_p;
		// On the grass path the three cells to the south hold tall grass; on the stone path the
		// second cell north holds stone.
		BlockPos grass = new BlockPos(0, 64, 0), stone = new BlockPos(10, 64, 0);
		for (int i = 1; i <= 3; i++) {
			world.func_175656_a(grass.func_177967_a(EnumFacing.SOUTH, i), Blocks.field_150329_H.func_176223_P());
		}
		world.func_175656_a(stone.func_177967_a(EnumFacing.NORTH, 2), Blocks.field_150348_b.func_176223_P());
		// Tall grass counts as room, so the whole run is laid.
		place(player, grass, EnumFacing.SOUTH);
		assertRun(world, grass, EnumFacing.SOUTH, true);
		// The stone two cells along blocks this run: the first two cells stay air, and the first
		// chat message tells the player why.
		place(player, stone, EnumFacing.NORTH);
		assertTrue(world.func_175623_d(stone) && world.func_175623_d(stone.func_177978_c()));
		assertTrue(player.chat.get(0).func_150260_c().contains("There are blocks in the way"));
	}

	/**
	 * Takes the first registered loader that is a CustomLoader; get() throws when the class loads
	 * if there is none.
	 */
	private static final ICustomModelLoader LOADER = ModelLoaderRegistry.getLoaders().stream().filter(CustomLoader.class::isInstance).findFirst().get();

	/** Loads the block's model as the game asks for a variant and bakes it. */
	private static IBakedModel bake(Block block) throws Exception {
		// Only the "facing=north" variant is loaded; other facings and piece types are chosen
		// later from the state passed to the baked model.
		IModel model = LOADER.loadModel(new ModelResourceLocation(block.getRegistryName(), "facing=north"));
		// Each sprite is named after its location, so a quad's sprite name reads back as the
		// texture path.
		return model.bake(model.getDefaultState(), DefaultVertexFormats.BLOCK, location -> new TextureAtlasSprite(location.toString()));
	}

	/** The quad's vertex data as floats: x, y, z, colour, u, v, lightmap a vertex. */
	private static float[] vertices(BakedQuad quad) {
		// 28 ints are 4 vertices of 7 ints each, laid out as the comment above lists.
		float[] v = new float[28];
		for (int k = 0; k < 28; k++) {
			// Each int is read as float bits. Only the positions are used later; the colour and
			// lightmap ints give meaningless floats.
			v[k] = Float.intBitsToFloat(quad.func_178209_a()[k]);
		}
		return v;
	}

	@Test
	public void loaderAnswersForRoadsAndSlopesOnly() {
		int accepted = 0;
		for (Block block : ForgeRegistries.BLOCKS.getValuesCollection()) {
			// The loader must accept exactly the tarmac roads and the slopes, and the total of 30
			// fixes how many of them are registered.
			boolean road = block instanceof BlockTarmacRoad || block instanceof BlockSlope;
			assertEquals(block.getRegistryName().toString(), road, LOADER.accepts(new ModelResourceLocation(block.getRegistryName(), "facing=north")));
			accepted += road ? 1 : 0;
		}
		assertEquals(30, accepted);
	}

	@Test
	public void roadBakesSixTurnedQuadsAndCameraTransforms() throws Exception {
		IBakedModel road = bake(ModBlocks.TR_T_LINES);
		// Quads are asked for with an east-facing state and a null side; the single north bake
		// must still return them turned.
		List<BakedQuad> east = road.func_188616_a(state(ModBlocks.TR_T_LINES, EnumFacing.EAST), null, 0);
		assertEquals(6, east.size());
		for (int q = 0; q < 6; q++) {
			// The first quad is the top, with the lines texture; the other five use plain tarmac.
			assertEquals(q == 0 ? "tcm:blocks/tarmac_t_lines" : "tcm:blocks/tarmac", east.get(q).func_187508_a().func_94215_i());
		}
		// The top's first corner, north-west when facing north, turns to the north-east.
		assertArrayEquals(new float[] {1, 1, 0}, Arrays.copyOf(vertices(east.get(0)), 3), 0);

		// For GUI the model returns itself; for FIXED the matrix's m11 entry must be 0.5.
		assertSame(road, road.handlePerspective(TransformType.GUI).getLeft());
		assertEquals(0.5f, road.handlePerspective(TransformType.FIXED).getRight().m11, 1e-6f);
	}

	@Test
	public void slopeTopRisesAlongItsFacingByPiece() throws Exception {
		IBakedModel slope = bake(SLOPE);
		for (EnumFacing facing : FACINGS) {
			for (BlockSlope.EnumType type : BlockSlope.EnumType.values()) {
				BakedQuad top = slope.func_188616_a(state(SLOPE, facing).func_177226_a(BlockSlope.TYPE, type), null, 0).get(0);
				assertEquals("tcm:blocks/tarmac_unbroken_lines", top.func_187508_a().func_94215_i());
				float[] v = vertices(top);
				// A step of 7 visits the first float, the x, of each of the four vertices.
				for (int i = 0; i < 28; i += 7) {
					// The corner's offset from the centre, projected on the facing, tells front
					// from back: facing east, a corner at x = 1 gives 0.5 > 0, so it is a front
					// corner.
					boolean front = (v[i] - 0.5f) * facing.func_82601_c() + (v[i + 2] - 0.5f) * facing.func_82599_e() > 0;
					// Front corners sit at 4(m + 1)/16 and back corners at 4m/16; for piece 2 that
					// gives 12/16 at the front and 8/16 at the back.
					assertEquals(facing + " " + type, 4 * (front ? type.getMetadata() + 1 : type.getMetadata()) / 16f, v[i + 1], 1e-6f);
				}
			}
		}
	}
}
