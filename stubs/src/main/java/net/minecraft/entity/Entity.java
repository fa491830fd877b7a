// Stand-in for Minecraft's Entity (plain, see README.md).
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class Entity {

	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public float field_70177_z;
	private boolean sneaking;
	protected UUID field_96093_i = UUID.randomUUID();

	public Entity(World worldIn) {
		this.field_70170_p = worldIn;
	}

	/**
	 * Only the coordinates change here, while Minecraft also moves the bounding box.
	 */
	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
	}

	/** Squared distance from this entity to the block's corner. */
	public double func_174818_b(BlockPos pos) {
		double dx = pos.func_177958_n() - field_70165_t, dy = pos.func_177956_o() - field_70163_u, dz = pos.func_177952_p() - field_70161_v;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public UUID func_110124_au() {
		return field_96093_i;
	}

	/** Entities other than players drop the message. */
	public void func_145747_a(ITextComponent component) {
	}

	public EnumFacing func_174811_aO() {
		return EnumFacing.func_176731_b((int) Math.floor((double) (field_70177_z * 4.0F / 360.0F) + 0.5D) & 3);
	}
}
