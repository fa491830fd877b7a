/*
 * Defines a directional block that fills a straight run of four cells. Each state pairs a facing
 * from field_185512_D with a TYPE that marks the cell's place in the run: SLOPE at the placed end,
 * then SLOPE_1, SLOPE_2 and SLOPE_3 stepping along the facing. getStateForPlacement sets the
 * facing from the placer. func_180633_a then fills the next three cells, or takes the placed cell
 * out again if they are not usable. func_176208_a finds the other three members from any piece's
 * TYPE so the run goes as a unit, while func_176201_c and func_176203_a pack facing and TYPE into
 * one number and every drop or pick gives the meta 0 item.
 */
package com.miviza.tcm.blocks;

import com.miviza.tcm.client.model.ModelSlope;
import com.miviza.tcm.util.BlockBounds;

import java.util.Random;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Implements IBakedModelBlock through getModel, which hands slopeTexture to ModelSlope;
 * field_185512_D is not declared in this class, so it is inherited from a supertype.
 */
public class BlockSlope extends BlockBasicFacing implements IBakedModelBlock {
    /**
     * Serialized under the name "type" with the four EnumType constants as values; it records
     * where this cell sits within its four-cell run and is set alongside field_185512_D in every
     * state this class builds.
     */
    public static final PropertyEnum<EnumType> TYPE = PropertyEnum.func_177709_a("type",EnumType.class);
    /**
     * Kept only to be passed to ModelSlope in getModel; each constructor sets it once and it never
     * changes.
     */
    private final String slopeTexture;
    /**
     * The two constructors differ only in whether a MapColor is handed to the superclass.
     */
    public BlockSlope(Material material, String id, String slopeTexture) {
        super(material, id);
        this.slopeTexture = slopeTexture;
    }

    public BlockSlope(Material material, MapColor mapColor, String id, String slopeTexture) {
        super(material, mapColor, id);
        this.slopeTexture = slopeTexture;
    }

    /*
        SLOPE_1   >xxfx<
        SLOPE_2   >xfxx<
        SLOPE_3   >fxxx<
     */

    @Override
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
        // Only the meta 0 stack is listed, and getStateForPlacement maps meta 0 through byMetadata
        // to SLOPE, so this item places a head piece; SLOPE_1 to SLOPE_3 pieces are written by
        // func_180633_a.
        items.add(new ItemStack(this, 1, 0));
    }

    /**
     * A new ModelSlope is built on every call, carrying slopeTexture and no state information.
     */
    @Override
    public IModel getModel() {
        return new ModelSlope(slopeTexture);
    }

    /**
     * Returns false for every state, whatever its TYPE or facing.
     */
    public boolean func_149730_j(IBlockState state) {
        return false;
    }

    /**
     * Picks a box by TYPE through BlockBounds.calculateBlockBoundsFromFacing, which is passed the
     * whole state. Of the six numbers only the fifth changes, dropping by four per step away from
     * the head: SLOPE 14, SLOPE_1 10, SLOPE_2 6, SLOPE_3 2.
     */
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        if(state.func_177229_b(TYPE) == EnumType.SLOPE) {
            return BlockBounds.calculateBlockBoundsFromFacing(state, 0, 0, 0, 0, 14, 0);
        } else if(state.func_177229_b(TYPE) == EnumType.SLOPE_1){
            return BlockBounds.calculateBlockBoundsFromFacing(state, 0, 0, 0, 0, 10, 0);
        } else if(state.func_177229_b(TYPE) == EnumType.SLOPE_2){
            return BlockBounds.calculateBlockBoundsFromFacing(state, 0, 0, 0, 0, 6, 0);
        } else if(state.func_177229_b(TYPE) == EnumType.SLOPE_3){
            return BlockBounds.calculateBlockBoundsFromFacing(state, 0, 0, 0, 0, 2, 0);
        }
        // Reached only when TYPE equals none of the four constants tested above; every EnumType
        // constant is covered, so any non-null TYPE returns earlier.
        return field_185505_j;
    }

    /**
     * Packs both properties into one number as TYPE meta plus four times a facing index: NORTH 0,
     * EAST 4, SOUTH 8, WEST 12. TYPE meta is 0 to 3, so the results cover 0 to 15 with no overlap;
     * for example SOUTH with SLOPE_2 gives 2 + 8 = 10. This must stay the inverse of
     * func_176203_a, which splits the number by the same ranges.
     */
    @Override
    public int func_176201_c(IBlockState state) {
        switch(state.func_177229_b(field_185512_D)) {
            case NORTH:
                return state.func_177229_b(TYPE).getMetadata();
            case EAST:
                return state.func_177229_b(TYPE).getMetadata() + 4;
            case SOUTH:
                return state.func_177229_b(TYPE).getMetadata() + 8;
            case WEST:
                return state.func_177229_b(TYPE).getMetadata() + 12;
            // Any facing other than the four named cases is stored like NORTH, so it reads back as
            // NORTH.
            default:
                return state.func_177229_b(TYPE).getMetadata();
        }
    }

    /**
     * Reverses func_176201_c: the range picks the facing and the remainder picks TYPE, so 10
     * becomes SOUTH with byMetadata(2), SLOPE_2. The four tests cover every int, so the default
     * from func_176223_P is always replaced. Values outside 0 to 15 still decode: 20 lands in the
     * last range, giving WEST and byMetadata(8), which clamps to SLOPE, and a negative number
     * gives NORTH with SLOPE.
     */
    @Override
    public IBlockState func_176203_a(int meta) {
        IBlockState state = this.func_176223_P();
        if (meta <= 3) {
            state = state.func_177226_a(field_185512_D, EnumFacing.NORTH).func_177226_a(TYPE, EnumType.byMetadata(meta));
        } else if (meta >= 4 && meta <= 7) {
            state = state.func_177226_a(field_185512_D, EnumFacing.EAST).func_177226_a(TYPE, EnumType.byMetadata(meta - 4));
        } else if (meta >= 8 && meta <= 11) {
            state = state.func_177226_a(field_185512_D, EnumFacing.SOUTH).func_177226_a(TYPE, EnumType.byMetadata(meta - 8));
        } else if (meta >= 12) {
            state = state.func_177226_a(field_185512_D, EnumFacing.WEST).func_177226_a(TYPE, EnumType.byMetadata(meta - 12));
        }
        return state;
    }

    /**
     * Registers field_185512_D and TYPE as this block's properties; every func_177226_a and
     * func_177229_b call in the class uses one of these two, so both must stay listed here.
     */
    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_185512_D, TYPE);
    }

    /**
     * Facing comes from placer.func_174811_aO() and TYPE from the item meta through byMetadata;
     * meta 0, the only stack func_149666_a lists, gives SLOPE, and out-of-range meta falls back to
     * SLOPE as well. Other properties keep their values from func_176223_P.
     */
    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        return this.func_176223_P().func_177226_a(field_185512_D, placer.func_174811_aO()).func_177226_a(TYPE, EnumType.byMetadata(meta));
    }

    /**
     * Builds a meta 0 ItemStack of the state's block only to read its Item, so every piece yields
     * the same Item whatever its TYPE or facing; rand and fortune are not used.
     */
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return new ItemStack(state.func_177230_c(), 1, 0).func_77973_b();
    }

    /**
     * Always the meta 0 stack, so picking any cell of a run gives the item that places a head
     * piece.
     */
    @Override
    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
        return new ItemStack(state.func_177230_c(), 1, 0);
    }

    /**
     * Runs with the head already in the world in the state from getStateForPlacement. It extends
     * the run three cells along the facing, or removes the head again when those cells are not
     * usable. The four branches differ only in the axis and sign they step along, and each writes
     * SLOPE_1, SLOPE_2 and SLOPE_3 in that order, nearest first; stack is not used.
     */
    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // The player is needed for the chat message and for func_184812_l_, whose negation is the
        // flag used when the head is removed.
        EntityPlayer player = (EntityPlayer) placer;
        // A facing other than NORTH, EAST, SOUTH or WEST matches no branch below, and the head
        // then stays without the other three pieces.
        EnumFacing facing = state.func_177229_b(field_185512_D);
        if(facing == EnumFacing.NORTH) {
            // NORTH steps toward lower z at the same x and y: a head at z = 10 fills z = 9, 8 and
            // 7.
            BlockPos block1 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 1);
            BlockPos block2 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 2);
            BlockPos block3 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 3);
            // The run is blocked unless all three cells hold Blocks.field_150350_a or all three
            // hold Blocks.field_150329_H. The two groups are tested separately, so a mix such as
            // field_150350_a, field_150329_H, field_150350_a makes both halves true and counts as
            // blocked, and any other block in any of the three cells blocks it too.
            if((worldIn.func_180495_p(block1).func_177230_c() != Blocks.field_150350_a || worldIn.func_180495_p(block2).func_177230_c() != Blocks.field_150350_a || worldIn.func_180495_p(block3).func_177230_c() != Blocks.field_150350_a) && (worldIn.func_180495_p(block1).func_177230_c() != Blocks.field_150329_H || worldIn.func_180495_p(block2).func_177230_c() != Blocks.field_150329_H || worldIn.func_180495_p(block3).func_177230_c() != Blocks.field_150329_H)) {
                // The chat message is sent only when field_72995_K is false; the removal below
                // runs whatever its value.
                if(!worldIn.field_72995_K) {
                    player.func_145747_a(new TextComponentString(TextFormatting.RED.toString() + "There are blocks in the way, please remove them to place full slope"));
                }
                // Takes the placed head out again so no partial run is left behind; the second
                // argument is the negation of player.func_184812_l_().
                worldIn.func_175655_b(pos, !player.func_184812_l_());
            } else{
                // Each new piece starts from this block's func_176223_P, copies the head's facing
                // and gets its own TYPE; func_176208_a later finds these cells by stepping the
                // same distances from any piece.
                worldIn.func_175656_a(block1, state.func_177230_c().func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D)).func_177226_a(TYPE, EnumType.SLOPE_1));
                worldIn.func_175656_a(block2, state.func_177230_c().func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D)).func_177226_a(TYPE, EnumType.SLOPE_2));
                worldIn.func_175656_a(block3, state.func_177230_c().func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D)).func_177226_a(TYPE, EnumType.SLOPE_3));
            }
        } else if(facing == EnumFacing.EAST) {
            // EAST steps toward higher z's neighbour axis, x: a head at x = 5 fills x = 6, 7 and 8
            // at the same y and z.
            BlockPos block1 = new BlockPos(pos.func_177958_n() + 1, pos.func_177956_o(), pos.func_177952_p());
            BlockPos block2 = new BlockPos(pos.func_177958_n() + 2, pos.func_177956_o(), pos.func_177952_p());
            BlockPos block3 = new BlockPos(pos.func_177958_n() + 3, pos.func_177956_o(), pos.func_177952_p());
            // Same rule as the NORTH branch: all three cells must be field_150350_a, or all three
            // must be field_150329_H.
            if((worldIn.func_180495_p(block1).func_177230_c() != Blocks.field_150350_a || worldIn.func_180495_p(block2).func_177230_c() != Blocks.field_150350_a || worldIn.func_180495_p(block3).func_177230_c() != Blocks.field_150350_a) && (worldIn.func_180495_p(block1).func_177230_c() != Blocks.field_150329_H || worldIn.func_180495_p(block2).func_177230_c() != Blocks.field_150329_H || worldIn.func_180495_p(block3).func_177230_c() != Blocks.field_150329_H)) {
                if(!worldIn.field_72995_K) {
                    player.func_145747_a(new TextComponentString(TextFormatting.RED.toString() + "There are blocks in the way, please remove them to place full slope"));
                }
                worldIn.func_175655_b(pos, !player.func_184812_l_());
            } else{
                worldIn.func_175656_a(block1, state.func_177230_c().func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D)).func_177226_a(TYPE, EnumType.SLOPE_1));
                worldIn.func_175656_a(block2, state.func_177230_c().func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D)).func_177226_a(TYPE, EnumType.SLOPE_2));
                worldIn.func_175656_a(block3, state.func_177230_c().func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D)).func_177226_a(TYPE, EnumType.SLOPE_3));
            }
        } else if(facing == EnumFacing.SOUTH) {
            // SOUTH steps toward higher z, the reverse direction of NORTH.
            BlockPos block1 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 1);
            BlockPos block2 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 2);
            BlockPos block3 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 3);
            if((worldIn.func_180495_p(block1).func_177230_c() != Blocks.field_150350_a || worldIn.func_180495_p(block2).func_177230_c() != Blocks.field_150350_a || worldIn.func_180495_p(block3).func_177230_c() != Blocks.field_150350_a) && (worldIn.func_180495_p(block1).func_177230_c() != Blocks.field_150329_H || worldIn.func_180495_p(block2).func_177230_c() != Blocks.field_150329_H || worldIn.func_180495_p(block3).func_177230_c() != Blocks.field_150329_H)) {
                if(!worldIn.field_72995_K) {
                    player.func_145747_a(new TextComponentString(TextFormatting.RED.toString() + "There are blocks in the way, please remove them to place full slope"));
                }
                worldIn.func_175655_b(pos, !player.func_184812_l_());
            } else{
                worldIn.func_175656_a(block1, state.func_177230_c().func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D)).func_177226_a(TYPE, EnumType.SLOPE_1));
                worldIn.func_175656_a(block2, state.func_177230_c().func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D)).func_177226_a(TYPE, EnumType.SLOPE_2));
                worldIn.func_175656_a(block3, state.func_177230_c().func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D)).func_177226_a(TYPE, EnumType.SLOPE_3));
            }
        } else if(facing == EnumFacing.WEST) {
            // WEST steps toward lower x, the reverse direction of EAST.
            BlockPos block1 = new BlockPos(pos.func_177958_n() - 1, pos.func_177956_o(), pos.func_177952_p());
            BlockPos block2 = new BlockPos(pos.func_177958_n() - 2, pos.func_177956_o(), pos.func_177952_p());
            BlockPos block3 = new BlockPos(pos.func_177958_n() - 3, pos.func_177956_o(), pos.func_177952_p());
            if((worldIn.func_180495_p(block1).func_177230_c() != Blocks.field_150350_a || worldIn.func_180495_p(block2).func_177230_c() != Blocks.field_150350_a || worldIn.func_180495_p(block3).func_177230_c() != Blocks.field_150350_a) && (worldIn.func_180495_p(block1).func_177230_c() != Blocks.field_150329_H || worldIn.func_180495_p(block2).func_177230_c() != Blocks.field_150329_H || worldIn.func_180495_p(block3).func_177230_c() != Blocks.field_150329_H)) {
                if(!worldIn.field_72995_K) {
                    player.func_145747_a(new TextComponentString(TextFormatting.RED.toString() + "There are blocks in the way, please remove them to place full slope"));
                }
                worldIn.func_175655_b(pos, !player.func_184812_l_());
            } else{
                worldIn.func_175656_a(block1, state.func_177230_c().func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D)).func_177226_a(TYPE, EnumType.SLOPE_1));
                worldIn.func_175656_a(block2, state.func_177230_c().func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D)).func_177226_a(TYPE, EnumType.SLOPE_2));
                worldIn.func_175656_a(block3, state.func_177230_c().func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D)).func_177226_a(TYPE, EnumType.SLOPE_3));
            }
        }
    }

    /**
     * Called with the player who breaks a piece; it works out the other three cells of the same
     * run from this piece's TYPE and facing and clears those that still hold a BlockSlope.
     * slope_1, slope_2 and slope_3 name those three cells in run order with this piece left out,
     * not their TYPE: for a SLOPE_2 piece they are the head, the SLOPE_1 cell and the SLOPE_3
     * cell. A cell is set to null, and so spared, when it holds a BlockSlope with the same facing
     * but a TYPE other than the one expected at that spot.
     */
    @Override
    public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {
        EnumFacing facing = state.func_177229_b(field_185512_D);


        // These stay null when the facing is none of the four handled below, and then nothing
        // besides this piece is removed.
        BlockPos slope_1 = null;
        BlockPos slope_2 = null;
        BlockPos slope_3 = null;
        // NORTH runs toward lower z, so the head sits at the highest z of the run.
        if(facing == EnumFacing.NORTH) {
            if(state.func_177229_b(TYPE) == EnumType.SLOPE) {
                // From the head, the other pieces lie at z - 1, z - 2 and z - 3, the same cells
                // func_180633_a filled.
                slope_1 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 1);
                slope_2 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 2);
                slope_3 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 3);
                // A BlockSlope with the same facing whose TYPE is not SLOPE_1 is spared. A
                // BlockSlope facing another way, or one with the expected TYPE, is not spared by
                // this test and stays listed for the final check.
                if(worldIn.func_180495_p(slope_1).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_1).func_177229_b(TYPE) != EnumType.SLOPE_1 && worldIn.func_180495_p(slope_1).func_177229_b(field_185512_D) == facing) {
                    slope_1 = null;
                }
                if(worldIn.func_180495_p(slope_2).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_2).func_177229_b(TYPE) != EnumType.SLOPE_2 && worldIn.func_180495_p(slope_2).func_177229_b(field_185512_D) == facing) {
                    slope_2 = null;
                }
                if(worldIn.func_180495_p(slope_3).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_3).func_177229_b(TYPE) != EnumType.SLOPE_3 && worldIn.func_180495_p(slope_3).func_177229_b(field_185512_D) == facing) {
                    slope_3 = null;
                }
            } else if(state.func_177229_b(TYPE) == EnumType.SLOPE_1) {
                // From a SLOPE_1 piece the head is one step back at z + 1, where TYPE SLOPE is
                // expected, and the later pieces are at z - 1 and z - 2.
                slope_1 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 1);
                slope_2 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 1);
                slope_3 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 2);
                if(worldIn.func_180495_p(slope_1).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_1).func_177229_b(TYPE) != EnumType.SLOPE && worldIn.func_180495_p(slope_1).func_177229_b(field_185512_D) == facing) {
                    slope_1 = null;
                }
                if(worldIn.func_180495_p(slope_2).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_2).func_177229_b(TYPE) != EnumType.SLOPE_2 && worldIn.func_180495_p(slope_2).func_177229_b(field_185512_D) == facing) {
                    slope_2 = null;
                }
                if(worldIn.func_180495_p(slope_3).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_3).func_177229_b(TYPE) != EnumType.SLOPE_3 && worldIn.func_180495_p(slope_3).func_177229_b(field_185512_D) == facing) {
                    slope_3 = null;
                }
            } else if(state.func_177229_b(TYPE) == EnumType.SLOPE_2) {
                // Worked example: a SLOPE_2 piece at z = 10 gives the head at 12, SLOPE_1 at 11
                // and SLOPE_3 at 9, the same cells a head at 12 filled.
                slope_1 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 2);
                slope_2 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 1);
                slope_3 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 1);
                if(worldIn.func_180495_p(slope_1).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_1).func_177229_b(TYPE) != EnumType.SLOPE && worldIn.func_180495_p(slope_1).func_177229_b(field_185512_D) == facing) {
                    slope_1 = null;
                }
                if(worldIn.func_180495_p(slope_2).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_2).func_177229_b(TYPE) != EnumType.SLOPE_1 && worldIn.func_180495_p(slope_2).func_177229_b(field_185512_D) == facing) {
                    slope_2 = null;
                }
                if(worldIn.func_180495_p(slope_3).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_3).func_177229_b(TYPE) != EnumType.SLOPE_3 && worldIn.func_180495_p(slope_3).func_177229_b(field_185512_D) == facing) {
                    slope_3 = null;
                }
            } else if(state.func_177229_b(TYPE) == EnumType.SLOPE_3) {
                // The last piece of the run: every other piece lies behind it, the head at z + 3,
                // then z + 2 and z + 1.
                slope_1 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 3);
                slope_2 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 2);
                slope_3 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 1);
                if(worldIn.func_180495_p(slope_1).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_1).func_177229_b(TYPE) != EnumType.SLOPE && worldIn.func_180495_p(slope_1).func_177229_b(field_185512_D) == facing) {
                    slope_1 = null;
                }
                if(worldIn.func_180495_p(slope_2).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_2).func_177229_b(TYPE) != EnumType.SLOPE_1 && worldIn.func_180495_p(slope_2).func_177229_b(field_185512_D) == facing) {
                    slope_2 = null;
                }
                if(worldIn.func_180495_p(slope_3).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_3).func_177229_b(TYPE) != EnumType.SLOPE_2 && worldIn.func_180495_p(slope_3).func_177229_b(field_185512_D) == facing) {
                    slope_3 = null;
                }
            }
        } else if(facing == EnumFacing.EAST) {
            // EAST mirrors NORTH on the x axis: the head is at the lowest x and pieces follow at x
            // + 1, x + 2 and x + 3.
            if(state.func_177229_b(TYPE) == EnumType.SLOPE) {
                slope_1 = new BlockPos(pos.func_177958_n() + 1, pos.func_177956_o(), pos.func_177952_p());
                slope_2 = new BlockPos(pos.func_177958_n() + 2, pos.func_177956_o(), pos.func_177952_p());
                slope_3 = new BlockPos(pos.func_177958_n() + 3, pos.func_177956_o(), pos.func_177952_p());
                if(worldIn.func_180495_p(slope_1).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_1).func_177229_b(TYPE) != EnumType.SLOPE_1 && worldIn.func_180495_p(slope_1).func_177229_b(field_185512_D) == facing) {
                    slope_1 = null;
                }
                if(worldIn.func_180495_p(slope_2).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_2).func_177229_b(TYPE) != EnumType.SLOPE_2 && worldIn.func_180495_p(slope_2).func_177229_b(field_185512_D) == facing) {
                    slope_2 = null;
                }
                if(worldIn.func_180495_p(slope_3).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_3).func_177229_b(TYPE) != EnumType.SLOPE_3 && worldIn.func_180495_p(slope_3).func_177229_b(field_185512_D) == facing) {
                    slope_3 = null;
                }
            } else if(state.func_177229_b(TYPE) == EnumType.SLOPE_1) {
                // From SLOPE_1 the head is at x - 1 and the later pieces at x + 1 and x + 2.
                slope_1 = new BlockPos(pos.func_177958_n() - 1, pos.func_177956_o(), pos.func_177952_p());
                slope_2 = new BlockPos(pos.func_177958_n() + 1, pos.func_177956_o(), pos.func_177952_p());
                slope_3 = new BlockPos(pos.func_177958_n() + 2, pos.func_177956_o(), pos.func_177952_p());
                if(worldIn.func_180495_p(slope_1).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_1).func_177229_b(TYPE) != EnumType.SLOPE && worldIn.func_180495_p(slope_1).func_177229_b(field_185512_D) == facing) {
                    slope_1 = null;
                }
                if(worldIn.func_180495_p(slope_2).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_2).func_177229_b(TYPE) != EnumType.SLOPE_2 && worldIn.func_180495_p(slope_2).func_177229_b(field_185512_D) == facing) {
                    slope_2 = null;
                }
                if(worldIn.func_180495_p(slope_3).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_3).func_177229_b(TYPE) != EnumType.SLOPE_3 && worldIn.func_180495_p(slope_3).func_177229_b(field_185512_D) == facing) {
                    slope_3 = null;
                }
            } else if(state.func_177229_b(TYPE) == EnumType.SLOPE_2) {
                // From SLOPE_2 the head is at x - 2, SLOPE_1 at x - 1 and SLOPE_3 at x + 1.
                slope_1 = new BlockPos(pos.func_177958_n() - 2, pos.func_177956_o(), pos.func_177952_p());
                slope_2 = new BlockPos(pos.func_177958_n() - 1, pos.func_177956_o(), pos.func_177952_p());
                slope_3 = new BlockPos(pos.func_177958_n() + 1, pos.func_177956_o(), pos.func_177952_p());
                if(worldIn.func_180495_p(slope_1).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_1).func_177229_b(TYPE) != EnumType.SLOPE && worldIn.func_180495_p(slope_1).func_177229_b(field_185512_D) == facing) {
                    slope_1 = null;
                }
                if(worldIn.func_180495_p(slope_2).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_2).func_177229_b(TYPE) != EnumType.SLOPE_1 && worldIn.func_180495_p(slope_2).func_177229_b(field_185512_D) == facing) {
                    slope_2 = null;
                }
                if(worldIn.func_180495_p(slope_3).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_3).func_177229_b(TYPE) != EnumType.SLOPE_3 && worldIn.func_180495_p(slope_3).func_177229_b(field_185512_D) == facing) {
                    slope_3 = null;
                }
            } else if(state.func_177229_b(TYPE) == EnumType.SLOPE_3) {
                // From SLOPE_3 every other piece lies at lower x, with the head at x - 3.
                slope_1 = new BlockPos(pos.func_177958_n() - 3, pos.func_177956_o(), pos.func_177952_p());
                slope_2 = new BlockPos(pos.func_177958_n() - 2, pos.func_177956_o(), pos.func_177952_p());
                slope_3 = new BlockPos(pos.func_177958_n() - 1, pos.func_177956_o(), pos.func_177952_p());
                if(worldIn.func_180495_p(slope_1).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_1).func_177229_b(TYPE) != EnumType.SLOPE && worldIn.func_180495_p(slope_1).func_177229_b(field_185512_D) == facing) {
                    slope_1 = null;
                }
                if(worldIn.func_180495_p(slope_2).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_2).func_177229_b(TYPE) != EnumType.SLOPE_1 && worldIn.func_180495_p(slope_2).func_177229_b(field_185512_D) == facing) {
                    slope_2 = null;
                }
                if(worldIn.func_180495_p(slope_3).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_3).func_177229_b(TYPE) != EnumType.SLOPE_2 && worldIn.func_180495_p(slope_3).func_177229_b(field_185512_D) == facing) {
                    slope_3 = null;
                }
            }
        } else if(facing == EnumFacing.SOUTH) {
            // SOUTH is NORTH with the z signs flipped: pieces follow the head at z + 1, z + 2 and
            // z + 3.
            if(state.func_177229_b(TYPE) == EnumType.SLOPE) {
                slope_1 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 1);
                slope_2 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 2);
                slope_3 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 3);
                if(worldIn.func_180495_p(slope_1).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_1).func_177229_b(TYPE) != EnumType.SLOPE_1 && worldIn.func_180495_p(slope_1).func_177229_b(field_185512_D) == facing) {
                    slope_1 = null;
                }
                if(worldIn.func_180495_p(slope_2).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_2).func_177229_b(TYPE) != EnumType.SLOPE_2 && worldIn.func_180495_p(slope_2).func_177229_b(field_185512_D) == facing) {
                    slope_2 = null;
                }
                if(worldIn.func_180495_p(slope_3).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_3).func_177229_b(TYPE) != EnumType.SLOPE_3 && worldIn.func_180495_p(slope_3).func_177229_b(field_185512_D) == facing) {
                    slope_3 = null;
                }
            } else if(state.func_177229_b(TYPE) == EnumType.SLOPE_1) {
                // From SLOPE_1 the head is at z - 1 and the later pieces at z + 1 and z + 2.
                slope_1 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 1);
                slope_2 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 1);
                slope_3 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 2);
                if(worldIn.func_180495_p(slope_1).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_1).func_177229_b(TYPE) != EnumType.SLOPE && worldIn.func_180495_p(slope_1).func_177229_b(field_185512_D) == facing) {
                    slope_1 = null;
                }
                if(worldIn.func_180495_p(slope_2).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_2).func_177229_b(TYPE) != EnumType.SLOPE_2 && worldIn.func_180495_p(slope_2).func_177229_b(field_185512_D) == facing) {
                    slope_2 = null;
                }
                if(worldIn.func_180495_p(slope_3).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_3).func_177229_b(TYPE) != EnumType.SLOPE_3 && worldIn.func_180495_p(slope_3).func_177229_b(field_185512_D) == facing) {
                    slope_3 = null;
                }
            } else if(state.func_177229_b(TYPE) == EnumType.SLOPE_2) {
                // From SLOPE_2 the head is at z - 2, SLOPE_1 at z - 1 and SLOPE_3 at z + 1.
                slope_1 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 2);
                slope_2 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 1);
                slope_3 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 1);
                if(worldIn.func_180495_p(slope_1).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_1).func_177229_b(TYPE) != EnumType.SLOPE && worldIn.func_180495_p(slope_1).func_177229_b(field_185512_D) == facing) {
                    slope_1 = null;
                }
                if(worldIn.func_180495_p(slope_2).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_2).func_177229_b(TYPE) != EnumType.SLOPE_1 && worldIn.func_180495_p(slope_2).func_177229_b(field_185512_D) == facing) {
                    slope_2 = null;
                }
                if(worldIn.func_180495_p(slope_3).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_3).func_177229_b(TYPE) != EnumType.SLOPE_3 && worldIn.func_180495_p(slope_3).func_177229_b(field_185512_D) == facing) {
                    slope_3 = null;
                }
            } else if(state.func_177229_b(TYPE) == EnumType.SLOPE_3) {
                // From SLOPE_3 every other piece lies at lower z, with the head at z - 3.
                slope_1 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 3);
                slope_2 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 2);
                slope_3 = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 1);
                if(worldIn.func_180495_p(slope_1).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_1).func_177229_b(TYPE) != EnumType.SLOPE && worldIn.func_180495_p(slope_1).func_177229_b(field_185512_D) == facing) {
                    slope_1 = null;
                }
                if(worldIn.func_180495_p(slope_2).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_2).func_177229_b(TYPE) != EnumType.SLOPE_1 && worldIn.func_180495_p(slope_2).func_177229_b(field_185512_D) == facing) {
                    slope_2 = null;
                }
                if(worldIn.func_180495_p(slope_3).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_3).func_177229_b(TYPE) != EnumType.SLOPE_2 && worldIn.func_180495_p(slope_3).func_177229_b(field_185512_D) == facing) {
                    slope_3 = null;
                }
            }
        } else if(facing == EnumFacing.WEST) {
            // WEST is EAST with the x signs flipped: pieces follow the head at x - 1, x - 2 and x
            // - 3.
            if(state.func_177229_b(TYPE) == EnumType.SLOPE) {
                slope_1 = new BlockPos(pos.func_177958_n() - 1, pos.func_177956_o(), pos.func_177952_p());
                slope_2 = new BlockPos(pos.func_177958_n() - 2, pos.func_177956_o(), pos.func_177952_p());
                slope_3 = new BlockPos(pos.func_177958_n() - 3, pos.func_177956_o(), pos.func_177952_p());
                if(worldIn.func_180495_p(slope_1).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_1).func_177229_b(TYPE) != EnumType.SLOPE_1 && worldIn.func_180495_p(slope_1).func_177229_b(field_185512_D) == facing) {
                    slope_1 = null;
                }
                if(worldIn.func_180495_p(slope_2).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_2).func_177229_b(TYPE) != EnumType.SLOPE_2 && worldIn.func_180495_p(slope_2).func_177229_b(field_185512_D) == facing) {
                    slope_2 = null;
                }
                if(worldIn.func_180495_p(slope_3).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_3).func_177229_b(TYPE) != EnumType.SLOPE_3 && worldIn.func_180495_p(slope_3).func_177229_b(field_185512_D) == facing) {
                    slope_3 = null;
                }
            } else if(state.func_177229_b(TYPE) == EnumType.SLOPE_1) {
                // From SLOPE_1 the head is at x + 1 and the later pieces at x - 1 and x - 2.
                slope_1 = new BlockPos(pos.func_177958_n() + 1, pos.func_177956_o(), pos.func_177952_p());
                slope_2 = new BlockPos(pos.func_177958_n() - 1, pos.func_177956_o(), pos.func_177952_p());
                slope_3 = new BlockPos(pos.func_177958_n() - 2, pos.func_177956_o(), pos.func_177952_p());
                if(worldIn.func_180495_p(slope_1).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_1).func_177229_b(TYPE) != EnumType.SLOPE && worldIn.func_180495_p(slope_1).func_177229_b(field_185512_D) == facing) {
                    slope_1 = null;
                }
                if(worldIn.func_180495_p(slope_2).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_2).func_177229_b(TYPE) != EnumType.SLOPE_2 && worldIn.func_180495_p(slope_2).func_177229_b(field_185512_D) == facing) {
                    slope_2 = null;
                }
                if(worldIn.func_180495_p(slope_3).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_3).func_177229_b(TYPE) != EnumType.SLOPE_3 && worldIn.func_180495_p(slope_3).func_177229_b(field_185512_D) == facing) {
                    slope_3 = null;
                }
            } else if(state.func_177229_b(TYPE) == EnumType.SLOPE_2) {
                // From SLOPE_2 the head is at x + 2, SLOPE_1 at x + 1 and SLOPE_3 at x - 1.
                slope_1 = new BlockPos(pos.func_177958_n() + 2, pos.func_177956_o(), pos.func_177952_p());
                slope_2 = new BlockPos(pos.func_177958_n() + 1, pos.func_177956_o(), pos.func_177952_p());
                slope_3 = new BlockPos(pos.func_177958_n() - 1, pos.func_177956_o(), pos.func_177952_p());
                if(worldIn.func_180495_p(slope_1).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_1).func_177229_b(TYPE) != EnumType.SLOPE && worldIn.func_180495_p(slope_1).func_177229_b(field_185512_D) == facing) {
                    slope_1 = null;
                }
                if(worldIn.func_180495_p(slope_2).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_2).func_177229_b(TYPE) != EnumType.SLOPE_1 && worldIn.func_180495_p(slope_2).func_177229_b(field_185512_D) == facing) {
                    slope_2 = null;
                }
                if(worldIn.func_180495_p(slope_3).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_3).func_177229_b(TYPE) != EnumType.SLOPE_3 && worldIn.func_180495_p(slope_3).func_177229_b(field_185512_D) == facing) {
                    slope_3 = null;
                }
            } else if(state.func_177229_b(TYPE) == EnumType.SLOPE_3) {
                // From SLOPE_3 every other piece lies at higher x, with the head at x + 3.
                slope_1 = new BlockPos(pos.func_177958_n() + 3, pos.func_177956_o(), pos.func_177952_p());
                slope_2 = new BlockPos(pos.func_177958_n() + 2, pos.func_177956_o(), pos.func_177952_p());
                slope_3 = new BlockPos(pos.func_177958_n() + 1, pos.func_177956_o(), pos.func_177952_p());
                if(worldIn.func_180495_p(slope_1).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_1).func_177229_b(TYPE) != EnumType.SLOPE && worldIn.func_180495_p(slope_1).func_177229_b(field_185512_D) == facing) {
                    slope_1 = null;
                }
                if(worldIn.func_180495_p(slope_2).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_2).func_177229_b(TYPE) != EnumType.SLOPE_1 && worldIn.func_180495_p(slope_2).func_177229_b(field_185512_D) == facing) {
                    slope_2 = null;
                }
                if(worldIn.func_180495_p(slope_3).func_177230_c() instanceof BlockSlope && worldIn.func_180495_p(slope_3).func_177229_b(TYPE) != EnumType.SLOPE_2 && worldIn.func_180495_p(slope_3).func_177229_b(field_185512_D) == facing) {
                    slope_3 = null;
                }
            }
        }

        // Only cells that still hold a BlockSlope are passed to func_175655_b, so cells that
        // changed to another block since placement are untouched. instanceof matches any
        // BlockSlope block, not only this one. They drop nothing: the run came from one item, which
        // the harvested piece gives back.
        if(slope_1 != null && worldIn.func_180495_p(slope_1).func_177230_c() instanceof BlockSlope) {
            worldIn.func_175655_b(slope_1, false);
        }
        // Each of the three cells is checked on its own, so a spared or changed cell does not stop
        // removal of the others.
        if(slope_2 != null && worldIn.func_180495_p(slope_2).func_177230_c() instanceof BlockSlope) {
            worldIn.func_175655_b(slope_2, false);
        }
        if(slope_3 != null && worldIn.func_180495_p(slope_3).func_177230_c() instanceof BlockSlope) {
            worldIn.func_175655_b(slope_3, false);
        }
    }

    /**
     * Client-only by its SideOnly annotation; returns CUTOUT for every state.
     */
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }

    /**
     * Marks a cell's place in a run: SLOPE is the placed head and SLOPE_1 to SLOPE_3 follow at
     * one, two and three steps along the facing. Each meta value equals the constant's position in
     * the declaration, 0 to 3, which keeps func_176201_c's packed number within 0 to 15.
     */
    public enum EnumType implements IStringSerializable {
        SLOPE(0, "slope"),
        SLOPE_1(1, "slope_1"),
        SLOPE_2(2, "slope_2"),
        SLOPE_3(3, "slope_3");

        /**
         * Must be distinct per constant and below the number of constants; otherwise the static
         * block either overwrites a lookup entry or fails with an index out of bounds when the
         * enum loads.
         */
        private final int meta;
        /**
         * Returned both by func_176610_l as the serialized value and by toString.
         */
        private final String name;
        /**
         * Sized from values() when this static field initializes, after all constants exist, and
         * filled by the static block below.
         */
        private static final EnumType[] META_LOOKUP = new EnumType[values().length];

        EnumType(final int metaIn, final String name) {
            this.meta = metaIn;
            this.name = name;
        }

        public String func_176610_l() {
            return this.name;
        }

        /**
         * Read by func_176201_c when packing a state and by the static block when filling
         * META_LOOKUP.
         */
        public int getMetadata() {
            return this.meta;
        }

        public String toString() {
            return this.name;
        }

        /**
         * Negative input, or input of 4 and above, falls back to index 0, SLOPE, instead of
         * throwing, so func_176203_a and getStateForPlacement get SLOPE for any meta that no TYPE
         * carries.
         */
        public static EnumType byMetadata(int meta) {
            if (meta < 0 || meta >= META_LOOKUP.length) {
                meta = 0;
            }
            return META_LOOKUP[meta];
        }

        static {
            // Runs after META_LOOKUP has its array, so each constant is stored at the index equal
            // to its own meta.
            for (final EnumType type : values()) {
                META_LOOKUP[type.getMetadata()] = type;
            }
        }
    }

}
