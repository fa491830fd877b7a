// Stand-in for Minecraft's BlockPos (plain, see README.md).
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i {
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

	// A position packs into a long as 26 bits x, 12 bits y, 26 bits z.
	private static final int X_BITS = 26;
	private static final int Z_BITS = 26;
	private static final int Y_BITS = 64 - X_BITS - Z_BITS;
	private static final int Y_SHIFT = Z_BITS;
	private static final int X_SHIFT = Y_SHIFT + Y_BITS;
	private static final long X_MASK = (1L << X_BITS) - 1L;
	private static final long Y_MASK = (1L << Y_BITS) - 1L;
	private static final long Z_MASK = (1L << Z_BITS) - 1L;

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos(double x, double y, double z) {
		super(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
	}

	public BlockPos(Vec3i source) {
		this(source.func_177958_n(), source.func_177956_o(), source.func_177952_p());
	}

	public BlockPos func_177982_a(int x, int y, int z) {
		return x == 0 && y == 0 && z == 0 ? this : new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
	}

	public BlockPos func_177984_a() {
		return func_177967_a(EnumFacing.UP, 1);
	}

	public BlockPos func_177977_b() {
		return func_177967_a(EnumFacing.DOWN, 1);
	}

	public BlockPos func_177978_c() {
		return func_177967_a(EnumFacing.NORTH, 1);
	}

	public BlockPos func_177968_d() {
		return func_177967_a(EnumFacing.SOUTH, 1);
	}

	public BlockPos func_177976_e() {
		return func_177967_a(EnumFacing.WEST, 1);
	}

	public BlockPos func_177974_f() {
		return func_177967_a(EnumFacing.EAST, 1);
	}

	public BlockPos func_177972_a(EnumFacing facing) {
		return func_177967_a(facing, 1);
	}

	public BlockPos func_177967_a(EnumFacing facing, int n) {
		return func_177982_a(facing.func_82601_c() * n, facing.func_96559_d() * n, facing.func_82599_e() * n);
	}

	public long func_177986_g() {
		return ((long) func_177958_n() & X_MASK) << X_SHIFT | ((long) func_177956_o() & Y_MASK) << Y_SHIFT | (long) func_177952_p() & Z_MASK;
	}

	public static BlockPos func_177969_a(long packed) {
		int x = (int) (packed << (64 - X_SHIFT - X_BITS) >> (64 - X_BITS));
		int y = (int) (packed << (64 - Y_SHIFT - Y_BITS) >> (64 - Y_BITS));
		int z = (int) (packed << (64 - Z_BITS) >> (64 - Z_BITS));
		return new BlockPos(x, y, z);
	}
}
