/*
 * Extends BlockRail with the RAILROADTARMACROAD names, one shared box that both AxisAlignedBB
 * overrides return, and its own tables for rotating and mirroring the rail direction stored under
 * field_176565_b. The rotation and mirror overrides read only that property and return a state
 * with a new value for it, the state as given, or the inherited result. The box overrides ignore
 * the world and position they receive.
 */
package com.miviza.tcm.blocks;

import com.miviza.tcm.EnumModBlocks;
import com.miviza.tcm.init.ModCreativeTabs;

import net.minecraft.block.BlockRail;
import net.minecraft.block.BlockRailBase;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockRailRoadTarmacRoad extends BlockRail
{
	/**
	 * Full width and depth (0 to 1 on x and z) but only 0.8 high; it is static and not final, so
	 * one object serves every instance and both overrides below, and reassigning it would change
	 * all of them.
	 */
	protected static AxisAlignedBB AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.8D, 1.0D);
	
	/**
	 * Same three calls as BlockRailRoad, using the RAILROADTARMACROAD names.
	 */
	public BlockRailRoadTarmacRoad() 
	{
		func_149663_c(EnumModBlocks.RAILROADTARMACROAD.getUnlocalizedName());
		setRegistryName(EnumModBlocks.RAILROADTARMACROAD.getRegistryName());
		func_149647_a(ModCreativeTabs.roadsTab);
	}
	
	/**
	 * Ignores state, world and position and returns the shared AABB.
	 */
	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) 
	{
		return AABB;
	}
	
	/**
	 * Returns the same AABB object as the override above, so the two boxes always match.
	 */
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return AABB;
    }
	
	/**
	 * Looks up the current rail direction and returns a state holding its rotated value. The two
	 * quarter-turn tables undo each other, e.g. SOUTH_EAST turns counterclockwise to NORTH_EAST
	 * and clockwise back to SOUTH_EAST, and two clockwise steps equal the half-turn table:
	 * ASCENDING_EAST goes to ASCENDING_SOUTH, then ASCENDING_WEST.
	 */
	@Override
	public IBlockState func_185499_a(IBlockState state, Rotation rot)
    {
        // Each rotation maps every shape it changes; the shapes it leaves as they are end at the
        // default, which returns the state unchanged
        switch (rot)
        {
            case CLOCKWISE_180:

                // A half turn reverses each slope and moves each corner to the opposite corner, so
                // SOUTH_WEST becomes NORTH_EAST.
                switch (state.func_177229_b(field_176565_b))
                {
                    case ASCENDING_EAST:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.ASCENDING_WEST);
                    case ASCENDING_WEST:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.ASCENDING_EAST);
                    case ASCENDING_NORTH:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.ASCENDING_SOUTH);
                    case ASCENDING_SOUTH:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.ASCENDING_NORTH);
                    case SOUTH_EAST:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.NORTH_WEST);
                    case SOUTH_WEST:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.NORTH_EAST);
                    case NORTH_WEST:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.SOUTH_EAST);
                    case NORTH_EAST:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.SOUTH_WEST);
                }
                // NORTH_SOUTH and EAST_WEST look the same after a half turn.
                return state;

            // Counterclockwise quarter turn: NORTH_SOUTH and EAST_WEST swap, and each slope and
            // corner steps one position, e.g. SOUTH_EAST becomes NORTH_EAST.
            case COUNTERCLOCKWISE_90:

                // Slopes follow the same counterclockwise step, ASCENDING_EAST becoming
                // ASCENDING_NORTH and ASCENDING_NORTH becoming ASCENDING_WEST.
                switch (state.func_177229_b(field_176565_b))
                {
                    case ASCENDING_EAST:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.ASCENDING_NORTH);
                    case ASCENDING_WEST:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.ASCENDING_SOUTH);
                    case ASCENDING_NORTH:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.ASCENDING_WEST);
                    case ASCENDING_SOUTH:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.ASCENDING_EAST);
                    case NORTH_SOUTH:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.EAST_WEST);
                    case EAST_WEST:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.NORTH_SOUTH);
                    case SOUTH_EAST:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.NORTH_EAST);
                    case SOUTH_WEST:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.SOUTH_EAST);
                    case NORTH_WEST:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.SOUTH_WEST);
                    case NORTH_EAST:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.NORTH_WEST);
                }

            // Clockwise quarter turn: straight shapes swap, and slopes and corners step the other
            // way, e.g. SOUTH_EAST becomes SOUTH_WEST.
            case CLOCKWISE_90:

                // Each entry here reverses the counterclockwise table above, e.g. ASCENDING_NORTH
                // goes back to ASCENDING_EAST.
                switch (state.func_177229_b(field_176565_b))
                {
                    case ASCENDING_EAST:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.ASCENDING_SOUTH);
                    case ASCENDING_WEST:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.ASCENDING_NORTH);
                    case ASCENDING_NORTH:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.ASCENDING_EAST);
                    case ASCENDING_SOUTH:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.ASCENDING_WEST);
                    case NORTH_SOUTH:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.EAST_WEST);
                    case EAST_WEST:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.NORTH_SOUTH);
                    case SOUTH_EAST:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.SOUTH_WEST);
                    case SOUTH_WEST:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.NORTH_WEST);
                    case NORTH_WEST:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.NORTH_EAST);
                    case NORTH_EAST:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.SOUTH_EAST);
                }

            // Rotation.NONE reaches this branch and keeps the state unchanged.
            default:
                return state;
        }
    }
	
	/**
	 * Mirrors only the four corner shapes itself; straight and sloped shapes, and any mirror other
	 * than LEFT_RIGHT or FRONT_BACK, are handed to the inherited method. Applying the same mirror
	 * twice restores a corner, e.g. SOUTH_EAST to NORTH_EAST and back.
	 */
	@Override
	public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn)
    {
        // Read once before the switch so both mirror branches test the same value.
        BlockRailBase.EnumRailDirection shape = state.func_177229_b(field_176565_b);

        switch (mirrorIn)
        {
            // LEFT_RIGHT swaps the north and south halves of each corner while keeping its east or
            // west half.
            case LEFT_RIGHT:

                switch (shape)
                {
                    case SOUTH_EAST:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.NORTH_EAST);
                    case SOUTH_WEST:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.NORTH_WEST);
                    case NORTH_WEST:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.SOUTH_WEST);
                    case NORTH_EAST:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.SOUTH_EAST);
                    default:
                        return super.func_185471_a(state, mirrorIn);
                }

            // FRONT_BACK swaps east and west while keeping north or south, so SOUTH_EAST becomes
            // SOUTH_WEST.
            case FRONT_BACK:

                switch (shape)
                {
                    case SOUTH_EAST:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.SOUTH_WEST);
                    case SOUTH_WEST:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.SOUTH_EAST);
                    case NORTH_WEST:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.NORTH_EAST);
                    case NORTH_EAST:
                        return state.func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.NORTH_WEST);
                    default:
                        return super.func_185471_a(state, mirrorIn);
                }
        }

        // Reached when mirrorIn matches neither case above, such as Mirror.NONE.
        return super.func_185471_a(state, mirrorIn);
    }
}
