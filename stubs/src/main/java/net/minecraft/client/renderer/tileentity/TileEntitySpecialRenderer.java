// Stand-in for Minecraft's TileEntitySpecialRenderer (plain, see README.md).
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public abstract class TileEntitySpecialRenderer<T extends TileEntity> {
	/**
	 * Empty here, while Minecraft's draws the looked-at block's nameplate.
	 */
	public void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
	}

	protected World func_178459_a() {
		return Minecraft.func_71410_x().field_71441_e;
	}
}
