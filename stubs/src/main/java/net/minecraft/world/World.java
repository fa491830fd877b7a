// Stand-in for Minecraft's World (plain, see README.md).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

/**
 * Blocks by position (air where none is set), their tile entities and the players. Sounds and
 * block updates are only recorded. Nothing ticks: whoever drives the world calls update().
 */
public class World implements IBlockAccess {
	public boolean field_72995_K;
	public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
	/** One entry per playSound: the sound's registry name + "@" + the position. */
	public final List<String> playedSounds = new ArrayList<String>();
	/** Stand-in only: the stacks that blocks dropped, which the game spawns as item entities. */
	public final List<ItemStack> drops = new ArrayList<ItemStack>();
	/** The positions given to notifyBlockUpdate. */
	public final List<BlockPos> blockUpdates = new ArrayList<BlockPos>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();

	public World() {
	}

	@Override
	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	@Override
	public boolean func_175623_d(BlockPos pos) {
		IBlockState state = func_180495_p(pos);
		return state.func_177230_c().func_149688_o(state) == Material.field_151579_a;
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		return func_180501_a(pos, state, 3);
	}

	/**
	 * Sets the block; when the block changes the old one's breakBlock and the new one's onBlockAdded
	 * run (server only). The old tile entity goes when its shouldRefresh says so, and a block with
	 * a tile entity gets a new one where none is left. Flag 1 tells the neighbours (server only),
	 * flag 2 sends a block update.
	 */
	public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags) {
		IBlockState oldState = func_180495_p(pos);
		if (oldState == newState) {
			return false;
		}
		Block oldBlock = oldState.func_177230_c();
		Block newBlock = newState.func_177230_c();
		if (newBlock == Blocks.field_150350_a) {
			blocks.remove(pos);
		} else {
			blocks.put(pos, newState);
		}
		if (!field_72995_K && oldBlock != newBlock) {
			oldBlock.func_180663_b(this, pos, oldState);
		}
		TileEntity old = tileEntities.get(pos);
		if (old != null && old.shouldRefresh(this, pos, oldState, newState)) {
			func_175713_t(pos);
		}
		if (!field_72995_K && oldBlock != newBlock) {
			newBlock.func_176213_c(this, pos, newState);
		}
		if (newBlock.hasTileEntity(newState) && tileEntities.get(pos) == null) {
			func_175690_a(pos, newBlock.createTileEntity(this, newState));
		}
		if ((flags & 2) != 0) {
			func_184138_a(pos, oldState, newState, flags);
		}
		if ((flags & 1) != 0) {
			func_175685_c(pos, newBlock, true);
		}
		return true;
	}

	public boolean func_175698_g(BlockPos pos) {
		return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
	}

	/** Sets air where a block is; nothing drops here. */
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		if (func_175623_d(pos)) {
			return false;
		}
		if (dropBlock) {
			IBlockState state = func_180495_p(pos);
			state.func_177230_c().func_176226_b(this, pos, state, 0);
		}
		return func_175698_g(pos);
	}

	@Override
	@Nullable
	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	public void func_175690_a(BlockPos pos, @Nullable TileEntity tileEntity) {
		if (tileEntity == null) {
			return;
		}
		tileEntity.func_145834_a(this);
		tileEntity.func_174878_a(pos);
		TileEntity old = tileEntities.put(pos, tileEntity);
		if (old != null && old != tileEntity) {
			old.func_145843_s();
		}
		tileEntity.func_145829_t();
	}

	public void func_175713_t(BlockPos pos) {
		TileEntity old = tileEntities.remove(pos);
		if (old != null) {
			old.func_145843_s();
		}
	}

	/** Calls neighborChanged on the six neighbours' blocks (server only). */
	public void func_175685_c(BlockPos pos, Block blockType, boolean updateObservers) {
		if (field_72995_K) {
			return;
		}
		for (EnumFacing facing : new EnumFacing[] {EnumFacing.WEST, EnumFacing.EAST, EnumFacing.DOWN, EnumFacing.UP, EnumFacing.NORTH, EnumFacing.SOUTH}) {
			BlockPos neighbour = pos.func_177972_a(facing);
			IBlockState state = func_180495_p(neighbour);
			state.func_177230_c().func_189540_a(state, this, neighbour, blockType, pos);
		}
	}

	/** Power the block at pos gives toward facing: strong power through a normal cube, else weak power. */
	public int func_175651_c(BlockPos pos, EnumFacing facing) {
		IBlockState state = func_180495_p(pos);
		Block block = state.func_177230_c();
		if (block.func_149721_r(state)) {
			return func_175676_y(pos);
		}
		return block.func_180656_a(state, this, pos, facing);
	}

	/** The most strong power any neighbour gives into pos. */
	public int func_175676_y(BlockPos pos) {
		int power = 0;
		for (EnumFacing facing : EnumFacing.values()) {
			BlockPos neighbour = pos.func_177972_a(facing);
			IBlockState state = func_180495_p(neighbour);
			power = Math.max(power, state.func_177230_c().func_176211_b(state, this, neighbour, facing));
		}
		return power;
	}

	public boolean func_175640_z(BlockPos pos) {
		return func_175687_A(pos) > 0;
	}

	public int func_175687_A(BlockPos pos) {
		int power = 0;
		for (EnumFacing facing : EnumFacing.values()) {
			power = Math.max(power, func_175651_c(pos.func_177972_a(facing), facing));
		}
		return power;
	}

	public void func_184133_a(@Nullable EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		playedSounds.add(sound.getRegistryName() + "@" + pos);
	}

	public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
		blockUpdates.add(pos);
	}

	/** Adds a player to the world's players and sets its world. */
	public boolean func_72838_d(Entity entity) {
		entity.field_70170_p = this;
		if (entity instanceof EntityPlayer) {
			field_73010_i.add((EntityPlayer) entity);
		}
		return true;
	}

	/** The nearest player within distance of the point; a negative distance takes any. */
	@Nullable
	public EntityPlayer func_184137_a(double x, double y, double z, double distance, boolean spectator) {
		EntityPlayer closest = null;
		double closestSq = -1.0D;
		for (EntityPlayer player : field_73010_i) {
			double dx = player.field_70165_t - x;
			double dy = player.field_70163_u - y;
			double dz = player.field_70161_v - z;
			double sq = dx * dx + dy * dy + dz * dz;
			if ((distance < 0.0D || sq < distance * distance) && (closestSq == -1.0D || sq < closestSq)) {
				closest = player;
				closestSq = sq;
			}
		}
		return closest;
	}

	/** Stand-in only: the tile entities, for whoever drives the world to update. */
	public List<TileEntity> loadedTileEntities() {
		return new ArrayList<TileEntity>(tileEntities.values());
	}

	/**
	 * Stand-in only: makes this client world show the server world, as the game's packets do:
	 * every block state, and the tile entities, each kept one read from a copy of the server one's NBT.
	 */
	public void syncFrom(World server) {
		blocks.clear();
		blocks.putAll(server.blocks);
		for (BlockPos pos : new ArrayList<BlockPos>(tileEntities.keySet())) {
			TileEntity theirs = server.tileEntities.get(pos);
			if (theirs == null || theirs.getClass() != tileEntities.get(pos).getClass()) {
				func_175713_t(pos);
			}
		}
		for (Map.Entry<BlockPos, TileEntity> e : server.tileEntities.entrySet()) {
			NBTTagCompound tag = e.getValue().func_189515_b(new NBTTagCompound()).func_74737_b();
			TileEntity mine = tileEntities.get(e.getKey());
			if (mine == null) {
				func_175690_a(e.getKey(), TileEntity.func_190200_a(this, tag));
			} else {
				mine.func_145839_a(tag);
			}
		}
	}
}
