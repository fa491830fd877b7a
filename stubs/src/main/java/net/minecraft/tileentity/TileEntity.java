// Stand-in for Minecraft's TileEntity (plain, see README.md).
package net.minecraft.tileentity;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

/** Saved with its registered id ("id") and position ("x", "y", "z"). */
public abstract class TileEntity {
	protected World field_145850_b;
	protected BlockPos field_174879_c = BlockPos.field_177992_a;
	protected boolean field_145846_f;

	public World func_145831_w() {
		return field_145850_b;
	}

	public void func_145834_a(World worldIn) {
		this.field_145850_b = worldIn;
	}

	public BlockPos func_174877_v() {
		return field_174879_c;
	}

	public void func_174878_a(BlockPos posIn) {
		this.field_174879_c = posIn;
	}

	public void func_145839_a(NBTTagCompound compound) {
		this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
	}

	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		ResourceLocation id = func_190559_a(getClass());
		if (id == null) {
			throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		}
		compound.func_74778_a("id", id.toString());
		compound.func_74768_a("x", field_174879_c.func_177958_n());
		compound.func_74768_a("y", field_174879_c.func_177956_o());
		compound.func_74768_a("z", field_174879_c.func_177952_p());
		return compound;
	}

	/** The id a tile entity class is registered under (GameRegistry.registerTileEntity), or null. */
	@Nullable
	public static ResourceLocation func_190559_a(Class<? extends TileEntity> clazz) {
		for (Map.Entry<String, Class<? extends TileEntity>> entry : GameRegistry.getTileEntities().entrySet()) {
			if (entry.getValue() == clazz) {
				return new ResourceLocation(entry.getKey());
			}
		}
		return null;
	}

	/** A new tile entity of the class registered under the tag's "id", read from the tag; null when none is. */
	@Nullable
	public static TileEntity func_190200_a(World worldIn, NBTTagCompound compound) {
		ResourceLocation id = new ResourceLocation(compound.func_74779_i("id"));
		for (Map.Entry<String, Class<? extends TileEntity>> entry : GameRegistry.getTileEntities().entrySet()) {
			if (new ResourceLocation(entry.getKey()).equals(id)) {
				try {
					TileEntity tileEntity = entry.getValue().newInstance();
					tileEntity.func_145834_a(worldIn);
					tileEntity.func_145839_a(compound);
					return tileEntity;
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException("Failed to create tile entity " + id, e);
				}
			}
		}
		return null;
	}

	@Nullable
	public SPacketUpdateTileEntity func_189518_D_() {
		return null;
	}

	public NBTTagCompound func_189517_E_() {
		return func_189515_b(new NBTTagCompound());
	}

	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
	}

	/** Whether the tile entity goes when the block state at its position changes: when the block does. */
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newSate) {
		return oldState.func_177230_c() != newSate.func_177230_c();
	}

	public boolean func_145837_r() {
		return field_145846_f;
	}

	public void func_145843_s() {
		this.field_145846_f = true;
	}

	public void func_145829_t() {
		this.field_145846_f = false;
	}

	/** The meta of the block state at the tile entity's position. */
	public int func_145832_p() {
		IBlockState state = field_145850_b.func_180495_p(field_174879_c);
		return state.func_177230_c().func_176201_c(state);
	}

	public void func_70296_d() {
	}
}
