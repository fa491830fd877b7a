// Stand-in for Minecraft's EntityPlayerMP (plain, see README.md).
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {

	public EntityPlayerMP(World worldIn) {
		super(worldIn);
	}
}
