/*
 * Defines the mod's blocks and feeds them to registration. Most blocks are built as static
 * constants when the class loads, and a second group is built by init(). register() then queues
 * each block, paired with an item, into RegistrationHandler's BLOCKS and ITEMS lists. Each queued
 * item takes its block's registry name, and registerBlock refuses a block that has none.
 * registerRenders() binds inventory models on the client for the init() group only. The flat
 * tarmac roads carry a number from 0 to 20, which getRoadFromNumber maps back to the constant and
 * getSlopeFromRoad pairs with a sloped twin where one exists.
 */
package com.miviza.tcm.init;

import com.miviza.tcm.EnumModBlocks;
import com.miviza.tcm.blocks.BlockBasic;
import com.miviza.tcm.blocks.BlockBasicFull;
import com.miviza.tcm.blocks.BlockMovingLightSource;
import com.miviza.tcm.blocks.BlockRailRoad;
import com.miviza.tcm.blocks.BlockRailRoadTarmacRoad;
import com.miviza.tcm.blocks.BlockSidewalk;
import com.miviza.tcm.blocks.building.BlockConcretePillar;
import com.miviza.tcm.blocks.building.BlockConcretePole;
import com.miviza.tcm.blocks.deco.BlockCityBin;
import com.miviza.tcm.blocks.deco.BlockGrassStrip;
import com.miviza.tcm.blocks.deco.BlockMetalLadder;
import com.miviza.tcm.blocks.deco.BlockParkingMeter;
import com.miviza.tcm.blocks.roads.BlockManholeCover;
import com.miviza.tcm.blocks.roads.BlockTarmacRoad;
import com.miviza.tcm.blocks.roads.BlockTarmacRoadSlope;
import com.miviza.tcm.blocks.shop.BlockCardReader;
import com.miviza.tcm.blocks.shop.BlockDisplayFridge;
import com.miviza.tcm.blocks.shop.BlockTill;
import com.miviza.tcm.blocks.signs.BlockRoadSign;
import com.miviza.tcm.blocks.signs.BlockSpeedSign;
import com.miviza.tcm.blocks.signs.EnumSigns;
import com.miviza.tcm.blocks.tech.BlockFlatCeilingLight;
import com.miviza.tcm.blocks.tech.BlockSwitch;
import com.miviza.tcm.blocks.tech.BlockSwitchBox;
import com.miviza.tcm.blocks.traffic.BlockRedstoneBox;
import com.miviza.tcm.blocks.traffic.BlockRoadBarrier;
import com.miviza.tcm.blocks.traffic.BlockStreetLight;
import com.miviza.tcm.blocks.traffic.BlockTrafficBox;
import com.miviza.tcm.blocks.traffic.BlockTrafficLight;
import com.miviza.tcm.items.ItemConcretePillar;
import com.miviza.tcm.items.ItemConcretePole;
import com.miviza.tcm.items.ItemFlatCeilingLight;
import com.miviza.tcm.items.ItemSign;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;

/**
 * Holds every block as a static final instance, built when the class is first loaded. register()
 * only queues blocks and their items into RegistrationHandler's lists. The lower-case fields are
 * filled by init().
 */
public class ModBlocks {
	
	// Traffic Blocks
	public static final Block TRAFFIC_LIGHT = new BlockTrafficLight(BlockTrafficLight.Mode.OFF, "traffic_light");
	/**
	 * The four traffic lights differ only in the Mode passed in, so OFF, RED, YELLOW and GREEN are
	 * four separate blocks with their own name strings. register() queues each of them separately.
	 */
	public static final Block TRAFFIC_LIGHT_RED = new BlockTrafficLight(BlockTrafficLight.Mode.RED, "traffic_light_red");
	public static final Block TRAFFIC_LIGHT_YELLOW = new BlockTrafficLight(BlockTrafficLight.Mode.YELLOW, "traffic_light_yellow");
	public static final Block TRAFFIC_LIGHT_GREEN = new BlockTrafficLight(BlockTrafficLight.Mode.GREEN, "traffic_light_green");
	public static final Block TRAFFIC_BOX = new BlockTrafficBox("traffic_box");
	public static final Block ROAD_BARRIER = new BlockRoadBarrier("road_barrier");
	public static final Block REDSTONE_BOX = new BlockRedstoneBox("redstone_box");
	
	/**
	 * No name string is passed to BlockRoadSign, so the registry name that registerBlock demands
	 * has to be set inside the constructor from the EnumSigns entry alone. SIGN_SPEED is a
	 * separate class that takes an explicit name.
	 */
	public static final Block SIGN_STOP = new BlockRoadSign(EnumSigns.STOP);
	public static final Block SIGN_GIVE_WAY = new BlockRoadSign(EnumSigns.GIVE_WAY);
	public static final Block SIGN_ROUNDABOUT = new BlockRoadSign(EnumSigns.ROUNDABOUT);
	public static final Block SIGN_NO_ENTRY = new BlockRoadSign(EnumSigns.NO_ENTRY);
	public static final Block SIGN_KEEP_LEFT = new BlockRoadSign(EnumSigns.KEEP_LEFT);
	public static final Block SIGN_KEEP_RIGHT = new BlockRoadSign(EnumSigns.KEEP_RIGHT);
	public static final Block SIGN_NO_U_TURN = new BlockRoadSign(EnumSigns.NO_U_TURN);
	public static final Block SIGN_NO_RIGHT_TURN = new BlockRoadSign(EnumSigns.NO_RIGHT_TURN);
	public static final Block SIGN_NO_LEFT_TURN = new BlockRoadSign(EnumSigns.NO_LEFT_TURN);
	public static final Block SIGN_ONE_WAY = new BlockRoadSign(EnumSigns.ONE_WAY);
	public static final Block SIGN_TWO_WAY = new BlockRoadSign(EnumSigns.TWO_WAY);
	public static final Block SIGN_SPEED = new BlockSpeedSign("sign_speed");
	
	public static final Block STREET_LIGHT = new BlockStreetLight("street_light");
	/**
	 * The unlit and lit ceiling lights are two distinct blocks told apart by the boolean.
	 * register() gives each its own ItemFlatCeilingLight.
	 */
	public static final Block FLAT_CEILING_LIGHT = new BlockFlatCeilingLight(false, "flat_ceiling_light");
	public static final Block FLAT_CEILING_LIGHT_LIT = new BlockFlatCeilingLight(true, "flat_ceiling_light_lit");
	
	/**
	 * Of the flat tarmac constants, only this one has its creative tab set in this file. The cast
	 * restores the BlockTarmacRoad type after the chained call, so the field can keep its narrower
	 * type.
	 */
	public static final BlockTarmacRoad TARMAC_BLOCK = (BlockTarmacRoad) new BlockTarmacRoad("tarmac_block", "tarmac", 0).func_149647_a(ModCreativeTabs.TRAFFIC);
	/**
	 * The third argument is the road number that getRoadFromNumber maps back, and it must stay
	 * unique and match that method. For example, TR_CROSS_LINES is built with 14, and
	 * getRoadFromNumber(14) returns it. A new road needs a new number and a new branch there.
	 */
	public static final BlockTarmacRoad TR_BROKEN_LINES = new BlockTarmacRoad("tr_broken_lines", "tarmac_broken_lines", 1);
	public static final BlockTarmacRoad TR_UNBROKEN_LINES = new BlockTarmacRoad("tr_unbroken_lines", "tarmac_unbroken_lines", 2);
	public static final BlockTarmacRoad TR_BROKEN_W_UNBROKEN_LINES = new BlockTarmacRoad("tr_broken_w_unbroken_lines", "tarmac_broken_w_unbroken_lines", 3);
	public static final BlockTarmacRoad TR_BROKEN_LINES_ANGLE = new BlockTarmacRoad("tr_broken_lines_angle", "tarmac_broken_lines_angle", 4);
	public static final BlockTarmacRoad TR_UNBROKEN_LINES_ANGLE = new BlockTarmacRoad("tr_unbroken_lines_angle", "tarmac_unbroken_lines_angle", 5);
	public static final BlockTarmacRoad TR_BROKEN_LINES_EDGE = new BlockTarmacRoad("tr_broken_lines_edge", "tarmac_broken_lines_left_edge", 6);
	public static final BlockTarmacRoad TR_UNBROKEN_LINES_EDGE = new BlockTarmacRoad("tr_unbroken_lines_edge", "tarmac_unbroken_lines_left_edge", 7);
	public static final BlockTarmacRoad TR_WIDE_UNBROKEN_LINES = new BlockTarmacRoad("tr_wide_unbroken_lines", "tarmac_wide_unbroken_lines", 8);
	public static final BlockTarmacRoad TR_WIDE_UNBROKEN_LINES_ANGLE = new BlockTarmacRoad("tr_wide_unbroken_lines_angle", "tarmac_wide_unbroken_lines_angle", 9);
	public static final BlockTarmacRoad TR_INNER_CORNER_LINES = new BlockTarmacRoad("tr_inner_corner_lines", "tarmac_inner_corner_lines", 10);
	public static final BlockTarmacRoad TR_OUTER_CORNER_LINES = new BlockTarmacRoad("tr_outer_corner_lines", "tarmac_outer_corner_lines", 11);
	public static final BlockTarmacRoad TR_EDGE_T_LINES = new BlockTarmacRoad("tr_edge_t_lines", "tarmac_edge_t_lines", 12);
	public static final BlockTarmacRoad TR_T_LINES = new BlockTarmacRoad("tr_t_lines", "tarmac_t_lines", 13);
	public static final BlockTarmacRoad TR_CROSS_LINES = new BlockTarmacRoad("tr_cross_lines", "tarmac_cross_lines", 14);
	public static final BlockTarmacRoad TR_MIDDLE_CORNER_LINES = new BlockTarmacRoad("tr_middle_corner_lines", "tarmac_middle_corner_lines", 15);
	public static final BlockTarmacRoad TR_WIDE_CROSS_LINES = new BlockTarmacRoad("tr_wide_cross_lines", "tarmac_wide_cross_lines", 16);
	public static final BlockTarmacRoad TR_WIDE_MIDDLE_CORNER_LINES = new BlockTarmacRoad("tr_wide_middle_corner_lines", "tarmac_wide_middle_corner_lines", 17);
	public static final BlockTarmacRoad TR_STRAIGHT_ARROW = new BlockTarmacRoad("tr_straight_arrow", "tarmac_straight_arrow", 18);
	public static final BlockTarmacRoad TR_UNBROKEN_LINES_PATH_ANGLE = new BlockTarmacRoad("tr_unbroken_lines_path_angle", "tarmac_unbroken_lines_path_angle", 19);
	public static final BlockTarmacRoad TR_WIDE_T_LINES = new BlockTarmacRoad("tr_wide_t_lines", "tarmac_wide_t_lines", 20);
	
	/**
	 * This mirrors TARMAC_BLOCK: the tab is set here and cast back to BlockTarmacRoadSlope. The
	 * slopes take no road number.
	 */
	public static final BlockTarmacRoadSlope TARMAC_BLOCK_SLOPED = (BlockTarmacRoadSlope) new BlockTarmacRoadSlope("tarmac_block_sloped", "tarmac").func_149647_a(ModCreativeTabs.TRAFFIC);
	/**
	 * The second argument repeats the one on the matching flat road; TR_BROKEN_LINES uses
	 * "tarmac_broken_lines" as well. getSlopeFromRoad pairs the two by identity, not by this
	 * string.
	 */
	public static final BlockTarmacRoadSlope TR_BROKEN_LINES_SLOPE = new BlockTarmacRoadSlope("tr_broken_lines_slope", "tarmac_broken_lines");
	public static final BlockTarmacRoadSlope TR_UNBROKEN_LINES_SLOPE = new BlockTarmacRoadSlope("tr_unbroken_lines_slope", "tarmac_unbroken_lines");
	public static final BlockTarmacRoadSlope TR_BROKEN_W_UNBROKEN_LINES_SLOPE = new BlockTarmacRoadSlope("tr_broken_w_unbroken_lines_slope", "tarmac_broken_w_unbroken_lines");
	/**
	 * Only the edge slopes use the four-argument constructor. The two booleans are mirrored
	 * between the left variant (true, false) and the right variant (false, true).
	 */
	public static final BlockTarmacRoadSlope TR_BROKEN_LINES_LEFT_EDGE_SLOPE = new BlockTarmacRoadSlope("tr_broken_lines_left_edge_slope", "tarmac_broken_lines_left_edge", true, false);
	public static final BlockTarmacRoadSlope TR_BROKEN_LINES_RIGHT_EDGE_SLOPE = new BlockTarmacRoadSlope("tr_broken_lines_right_edge_slope", "tarmac_broken_lines_right_edge", false, true);
	public static final BlockTarmacRoadSlope TR_UNBROKEN_LINES_LEFT_EDGE_SLOPE = new BlockTarmacRoadSlope("tr_unbroken_lines_left_edge_slope", "tarmac_unbroken_lines_left_edge", true, false);
	public static final BlockTarmacRoadSlope TR_UNBROKEN_LINES_RIGHT_EDGE_SLOPE = new BlockTarmacRoadSlope("tr_unbroken_lines_right_edge_slope", "tarmac_unbroken_lines_right_edge", false, true);
	public static final BlockTarmacRoadSlope TR_WIDE_UNBROKEN_LINES_SLOPE = new BlockTarmacRoadSlope("tr_wide_unbroken_lines_slope", "tarmac_wide_unbroken_lines");
	
	public static final Block MANHOLE = new BlockManholeCover("manhole");
	
	// Old Road
	public static final Block TARMAC_ROAD_OLD = new BlockBasic(Material.field_151576_e, "tr_no_markings");
	public static final Block TARMAC_ROAD_SLOPE_OLD = new BlockBasic(Material.field_151576_e, "tr_no_markings_slope");
	
	// Normal Building Blocks
	public static final Block CONCRETE_PILLAR = new BlockConcretePillar("concrete_pillar");
	public static final Block CONCRETE_POLE = new BlockConcretePole("concrete_pole");
	
	// Technical Blocks
	public static final Block SWITCH = new BlockSwitch("switch");
	public static final Block SWITCH_BOX = new BlockSwitchBox("switch_box");
	
	public static final Block GRASS_STRIP = new BlockGrassStrip("grass_strip");
	
	// Decorational Blocks
	public static final Block CITY_BIN = new BlockCityBin("city_bin");
	public static final Block PARKING_METER = new BlockParkingMeter("parking_meter");
	public static final Block WHITE_TILES = new BlockBasicFull(Material.field_151576_e, "white_tiles");
	public static final Block DISPLAY_FRIDGE = new BlockDisplayFridge("display_fridge");
	public static final Block CARD_READER = new BlockCardReader("card_reader");
	public static final Block TILL = new BlockTill("till");
	public static final Block METAL_LADDER = new BlockMetalLadder("metal_ladder");
	
	/**
	 * No name is passed, so the no-argument constructor must set a registry name, or registerBlock
	 * throws when register() reaches this block.
	 */
	public static final Block MOVING_LIGHT_SOURCE = new BlockMovingLightSource();
	
	/**
	 * These fields are not final and stay null until init() assigns them.
	 */
	public static Block sidewalk;
	public static Block tarmacBlock;
	public static Block roadPainter;
	public static Block tarmacRoad;
	public static Block tarmacRoadMiddleLine;
	public static Block tarmacRoadMiddleSoildLine;
	public static Block tarmacRoadMiddleNoCross;
	public static Block tarmacRoadMiddleAngleSoildLine;
	public static Block tarmacRoadSideLine;
	public static Block tarmacRoadSideSoildLine;
	public static Block tarmacRoadAngleLine;
	public static Block tarmacRoadAngleSoildLine;
	public static Block railRoad;
	public static Block railRoadTarmacRoad;
	
	/**
	 * Creates the block instances; must run before register() and registerRenders(), which read
	 * these fields. tarmacBlock is TARMAC_BLOCK under its other name.
	 */
	public static void init() {
		
		sidewalk = new BlockSidewalk();
		// register() lists TARMAC_BLOCK but never tarmacBlock, so this block is queued only once;
		// registerRenders() reaches it through this alias.
		tarmacBlock = TARMAC_BLOCK;
		// The fully qualified name picks com.miviza.tcm.blocks.BlockTarmacRoad, not the imported
		// roads.BlockTarmacRoad used for the constants. Each of these lines takes both names from
		// its own EnumModBlocks entry, setting the unlocalized name and then the registry name.
		tarmacRoad = new com.miviza.tcm.blocks.BlockTarmacRoad().func_149663_c(EnumModBlocks.TARMACROAD.getUnlocalizedName()).setRegistryName(EnumModBlocks.TARMACROAD.getRegistryName());
		tarmacRoadMiddleLine = new com.miviza.tcm.blocks.BlockTarmacRoad().func_149663_c(EnumModBlocks.TARMACROADMIDDLELINE.getUnlocalizedName()).setRegistryName(EnumModBlocks.TARMACROADMIDDLELINE.getRegistryName());
		tarmacRoadMiddleSoildLine = new com.miviza.tcm.blocks.BlockTarmacRoad().func_149663_c(EnumModBlocks.TARMACROADMIDDLESOILDLINE.getUnlocalizedName()).setRegistryName(EnumModBlocks.TARMACROADMIDDLESOILDLINE.getRegistryName());
		tarmacRoadMiddleNoCross = new com.miviza.tcm.blocks.BlockTarmacRoad().func_149663_c(EnumModBlocks.TARMACROADMIDDLENOCROSS.getUnlocalizedName()).setRegistryName(EnumModBlocks.TARMACROADMIDDLENOCROSS.getRegistryName());
		tarmacRoadMiddleAngleSoildLine = new com.miviza.tcm.blocks.BlockTarmacRoad().func_149663_c(EnumModBlocks.TARMACROADMIDDLEANGLESOILDLINE.getUnlocalizedName()).setRegistryName(EnumModBlocks.TARMACROADMIDDLEANGLESOILDLINE.getRegistryName());
		tarmacRoadSideLine = new com.miviza.tcm.blocks.BlockTarmacRoad().func_149663_c(EnumModBlocks.TARMACROADSIDELINE.getUnlocalizedName()).setRegistryName(EnumModBlocks.TARMACROADSIDELINE.getRegistryName());
		tarmacRoadSideSoildLine = new com.miviza.tcm.blocks.BlockTarmacRoad().func_149663_c(EnumModBlocks.TARMACROADSIDESOILDLINE.getUnlocalizedName()).setRegistryName(EnumModBlocks.TARMACROADSIDESOILDLINE.getRegistryName());
		tarmacRoadAngleLine = new com.miviza.tcm.blocks.BlockTarmacRoad().func_149663_c(EnumModBlocks.TARMACROADANGLELINE.getUnlocalizedName()).setRegistryName(EnumModBlocks.TARMACROADANGLELINE.getRegistryName());
		tarmacRoadAngleSoildLine = new com.miviza.tcm.blocks.BlockTarmacRoad().func_149663_c(EnumModBlocks.TARMACROADANGLESOILDLINE.getUnlocalizedName()).setRegistryName(EnumModBlocks.TARMACROADANGLESOILDLINE.getRegistryName());
		// The rail blocks receive no names here, so their constructors must supply the registry
		// name that registerBlock checks.
		railRoad = new BlockRailRoad();
		railRoadTarmacRoad = new BlockRailRoadTarmacRoad();
	}
	
	/**
	 * Every block listed here also gets an item. Blocks without a special item get a plain
	 * ItemBlock. If any block lacks a registry name, this stops with an IllegalArgumentException,
	 * leaving the blocks before it already queued. The init() fields must already be non-null
	 * here, so init() has to have run first.
	 */
	static void register() {
		
		// Blocks and items are appended in call order, so the order of these lines is the order of
		// both lists.
		registerBlock(TRAFFIC_LIGHT);
		registerBlock(TRAFFIC_LIGHT_RED);
		registerBlock(TRAFFIC_LIGHT_YELLOW);
		registerBlock(TRAFFIC_LIGHT_GREEN);
		registerBlock(TRAFFIC_BOX);
		registerBlock(REDSTONE_BOX);
		registerBlock(ROAD_BARRIER);
		// Each sign, including the speed sign, gets an ItemSign built around the block itself
		// instead of a plain ItemBlock.
		registerBlock(SIGN_STOP, new ItemSign(SIGN_STOP));
		registerBlock(SIGN_GIVE_WAY, new ItemSign(SIGN_GIVE_WAY));
		registerBlock(SIGN_ROUNDABOUT, new ItemSign(SIGN_ROUNDABOUT));
		registerBlock(SIGN_NO_ENTRY, new ItemSign(SIGN_NO_ENTRY));
		registerBlock(SIGN_KEEP_LEFT, new ItemSign(SIGN_KEEP_LEFT));
		registerBlock(SIGN_KEEP_RIGHT, new ItemSign(SIGN_KEEP_RIGHT));
		registerBlock(SIGN_NO_U_TURN, new ItemSign(SIGN_NO_U_TURN));
		registerBlock(SIGN_NO_RIGHT_TURN, new ItemSign(SIGN_NO_RIGHT_TURN));
		registerBlock(SIGN_NO_LEFT_TURN, new ItemSign(SIGN_NO_LEFT_TURN));
		registerBlock(SIGN_ONE_WAY, new ItemSign(SIGN_ONE_WAY));
		registerBlock(SIGN_TWO_WAY, new ItemSign(SIGN_TWO_WAY));
		registerBlock(SIGN_SPEED, new ItemSign(SIGN_SPEED));
		registerBlock(STREET_LIGHT);
		registerBlock(FLAT_CEILING_LIGHT, new ItemFlatCeilingLight(FLAT_CEILING_LIGHT));
		registerBlock(FLAT_CEILING_LIGHT_LIT, new ItemFlatCeilingLight(FLAT_CEILING_LIGHT_LIT));
		
		registerBlock(TARMAC_BLOCK);
		registerBlock(TR_BROKEN_LINES);
		registerBlock(TR_UNBROKEN_LINES);
		registerBlock(TR_BROKEN_W_UNBROKEN_LINES);
		registerBlock(TR_BROKEN_LINES_ANGLE);
		registerBlock(TR_UNBROKEN_LINES_ANGLE);
		registerBlock(TR_BROKEN_LINES_EDGE);
		registerBlock(TR_UNBROKEN_LINES_EDGE);
		registerBlock(TR_WIDE_UNBROKEN_LINES);
		registerBlock(TR_WIDE_UNBROKEN_LINES_ANGLE);
		registerBlock(TR_INNER_CORNER_LINES);
		registerBlock(TR_OUTER_CORNER_LINES);
		registerBlock(TR_EDGE_T_LINES);
		registerBlock(TR_T_LINES);
		registerBlock(TR_CROSS_LINES);
		registerBlock(TR_MIDDLE_CORNER_LINES);
		registerBlock(TR_WIDE_CROSS_LINES);
		registerBlock(TR_WIDE_MIDDLE_CORNER_LINES);
		// TR_WIDE_T_LINES is queued before TR_STRAIGHT_ARROW even though its road number is 20.
		// Queue position is unrelated to the road number, which getRoadFromNumber reads from its
		// own branches.
		registerBlock(TR_WIDE_T_LINES);
		registerBlock(TR_STRAIGHT_ARROW);
		registerBlock(TR_UNBROKEN_LINES_PATH_ANGLE);
		
		registerBlock(TARMAC_BLOCK_SLOPED);
		registerBlock(TR_BROKEN_LINES_SLOPE);
		registerBlock(TR_UNBROKEN_LINES_SLOPE);
		registerBlock(TR_BROKEN_W_UNBROKEN_LINES_SLOPE);
		registerBlock(TR_BROKEN_LINES_LEFT_EDGE_SLOPE);
		registerBlock(TR_BROKEN_LINES_RIGHT_EDGE_SLOPE);
		registerBlock(TR_UNBROKEN_LINES_LEFT_EDGE_SLOPE);
		registerBlock(TR_UNBROKEN_LINES_RIGHT_EDGE_SLOPE);
		registerBlock(TR_WIDE_UNBROKEN_LINES_SLOPE);
		
		registerBlock(MANHOLE);
		
		registerBlock(TARMAC_ROAD_OLD);
		registerBlock(TARMAC_ROAD_SLOPE_OLD);
		
		// The pillar and pole get their own item classes, each built around the block it places.
		registerBlock(CONCRETE_PILLAR, new ItemConcretePillar(CONCRETE_PILLAR));
		registerBlock(CONCRETE_POLE, new ItemConcretePole(CONCRETE_POLE));
		
		registerBlock(GRASS_STRIP);
		registerBlock(CITY_BIN);
		registerBlock(PARKING_METER);
		registerBlock(DISPLAY_FRIDGE);
		registerBlock(CARD_READER);
		registerBlock(TILL);
		registerBlock(SWITCH);
		registerBlock(SWITCH_BOX);
		registerBlock(WHITE_TILES);
		registerBlock(METAL_LADDER);
		
		registerBlock(MOVING_LIGHT_SOURCE);
		
		// These are the init() fields. Before init() they are null, so they would reach
		// registerBlock as null blocks.
		registerBlock(sidewalk);
		registerBlock(tarmacRoad);
		registerBlock(tarmacRoadMiddleLine);
		registerBlock(tarmacRoadMiddleSoildLine);
		registerBlock(tarmacRoadMiddleNoCross);
		registerBlock(tarmacRoadMiddleAngleSoildLine);
		registerBlock(tarmacRoadSideLine);
		registerBlock(tarmacRoadSideSoildLine);
		registerBlock(tarmacRoadAngleLine);
		registerBlock(tarmacRoadAngleSoildLine);
		registerBlock(railRoad);
		registerBlock(railRoadTarmacRoad);
	}
	
	/**
	 * Wraps the block in a plain ItemBlock, so every block queued through this overload also gets
	 * an item.
	 */
	private static void registerBlock(Block block) {
		registerBlock(block, new ItemBlock(block));
	}
	
	/**
	 * Passing a null item queues only the block. Every call in this file supplies an item, so each
	 * block here ends up with one.
	 */
	private static void registerBlock(Block block, ItemBlock item) {
		// The check comes before anything is added, so a nameless block leaves neither itself nor
		// its item in the lists.
		if (block.getRegistryName() == null) throw new IllegalArgumentException("A block being registered does not have a registry name and could not be successfully registered.");
		
		RegistrationHandler.BLOCKS.add(block);
		
		if (item != null) {
			item.setRegistryName(block.getRegistryName()); // This SHOULD be the same as the block's registry name
			// The item is queued right after its block, so ITEMS follows the same order as BLOCKS.
			RegistrationHandler.ITEMS.add(item);
		}
	}
	
	/**
	 * Binds models only for the thirteen init() fields, tarmacBlock included. The static constants
	 * are not handled here.
	 */
	public static void registerRenders() {
		registerRender(sidewalk);
		registerRender(tarmacBlock);
		registerRender(tarmacRoad);
		registerRender(tarmacRoadMiddleLine);
		registerRender(tarmacRoadMiddleSoildLine);
		registerRender(tarmacRoadMiddleNoCross);
		registerRender(tarmacRoadMiddleAngleSoildLine);
		registerRender(tarmacRoadSideLine);
		registerRender(tarmacRoadSideSoildLine);
		registerRender(tarmacRoadAngleLine);
		registerRender(tarmacRoadAngleSoildLine);
		registerRender(railRoad);
		registerRender(railRoadTarmacRoad);
	}
	
	private static void registerRender(Block block) {
		// Binds metadata 0 of the block's item to the "inventory" variant of a model named after
		// the block's registry name. Other metadata values are left unbound. It reads the
		// client-side Minecraft instance, so it can only run where the client exists.
		ResourceLocation resourceLocation = block.getRegistryName();
		Minecraft.func_71410_x().func_175599_af().func_175037_a()
				.func_178086_a(Item.func_150898_a(block), 0, new ModelResourceLocation(resourceLocation, "inventory"));
	}
	
	/**
	 * Returns the road built with the given number. 18 gives TR_STRAIGHT_ARROW, and any value
	 * outside 0 to 20, negatives included, gives null.
	 */
	public static BlockTarmacRoad getRoadFromNumber(int roadNumber) {
		if(roadNumber == 0) return TARMAC_BLOCK;
		else if(roadNumber == 1) return TR_BROKEN_LINES;
		else if(roadNumber == 2) return TR_UNBROKEN_LINES;
		else if(roadNumber == 3) return TR_BROKEN_W_UNBROKEN_LINES;
		else if(roadNumber == 4) return TR_BROKEN_LINES_ANGLE;
		else if(roadNumber == 5) return TR_UNBROKEN_LINES_ANGLE;
		else if(roadNumber == 6) return TR_BROKEN_LINES_EDGE;
		else if(roadNumber == 7) return TR_UNBROKEN_LINES_EDGE;
		else if(roadNumber == 8) return TR_WIDE_UNBROKEN_LINES;
		else if(roadNumber == 9) return TR_WIDE_UNBROKEN_LINES_ANGLE;
		else if(roadNumber == 10) return TR_INNER_CORNER_LINES;
		else if(roadNumber == 11) return TR_OUTER_CORNER_LINES;
		else if(roadNumber == 12) return TR_EDGE_T_LINES;
		else if(roadNumber == 13) return TR_T_LINES;
		else if(roadNumber == 14) return TR_CROSS_LINES;
		else if(roadNumber == 15) return TR_MIDDLE_CORNER_LINES;
		else if(roadNumber == 16) return TR_WIDE_CROSS_LINES;
		else if(roadNumber == 17) return TR_WIDE_MIDDLE_CORNER_LINES;
		else if(roadNumber == 18) return TR_STRAIGHT_ARROW;
		else if(roadNumber == 19) return TR_UNBROKEN_LINES_PATH_ANGLE;
		else if(roadNumber == 20) return TR_WIDE_T_LINES;
		else return null;
	}
	
	/**
	 * Chains the two lookups. 6 gives TR_BROKEN_LINES_EDGE and then
	 * TR_BROKEN_LINES_LEFT_EDGE_SLOPE; 4 gives a road with no slope, so null. 21 gives a null
	 * road, which matches no branch and also returns null without throwing.
	 */
	public static BlockTarmacRoadSlope getSlopeFromRoadNumber(int roadNumber) {
		return getSlopeFromRoad(getRoadFromNumber(roadNumber));
	}
	
	/**
	 * Compares by reference, so only these seven exact constants match. The edge roads map to the
	 * left-edge slopes, so the right-edge slopes are never returned by this method.
	 */
	public static BlockTarmacRoadSlope getSlopeFromRoad(BlockTarmacRoad road) {
		if (road == TARMAC_BLOCK) return TARMAC_BLOCK_SLOPED;
		else if (road == TR_BROKEN_LINES) return TR_BROKEN_LINES_SLOPE;
		else if (road == TR_UNBROKEN_LINES) return TR_UNBROKEN_LINES_SLOPE;
		else if (road == TR_BROKEN_W_UNBROKEN_LINES) return TR_BROKEN_W_UNBROKEN_LINES_SLOPE;
		else if (road == TR_BROKEN_LINES_EDGE) return TR_BROKEN_LINES_LEFT_EDGE_SLOPE;
		else if (road == TR_UNBROKEN_LINES_EDGE) return TR_UNBROKEN_LINES_LEFT_EDGE_SLOPE;
		else if (road == TR_WIDE_UNBROKEN_LINES) return TR_WIDE_UNBROKEN_LINES_SLOPE;
		else return null;
	}
}
