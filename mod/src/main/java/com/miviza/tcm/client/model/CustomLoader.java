package com.miviza.tcm.client.model;

import com.miviza.tcm.blocks.IBakedModelBlock;
import com.miviza.tcm.init.RegistrationHandler;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ICustomModelLoader;
import net.minecraftforge.client.model.IModel;

/**
 * Gives the blocks that build their own model (IBakedModelBlock) that model, looked up by the
 * path of their registry name in the "tcm" domain. A variant ("tcm:path#facing=north") counts too.
 */
public class CustomLoader implements ICustomModelLoader {

	private static final Map<String, IBakedModelBlock> BLOCKS = new HashMap<String, IBakedModelBlock>();

	/**
	 * Collects the blocks from RegistrationHandler's list, which holds every block of the mod
	 * when the client proxy's preInit runs, before the block registry is filled.
	 */
	public static void preInit() {
		for (Block block : RegistrationHandler.BLOCKS) {
			if (block instanceof IBakedModelBlock) {
				BLOCKS.put(block.getRegistryName().func_110623_a(), (IBakedModelBlock) block);
			}
		}
	}

	@Override
	public boolean accepts(ResourceLocation modelLocation) {
		return modelLocation.func_110624_b().equals("tcm") && BLOCKS.containsKey(modelLocation.func_110623_a());
	}

	@Override
	public IModel loadModel(ResourceLocation modelLocation) throws Exception {
		return BLOCKS.get(modelLocation.func_110623_a()).getModel();
	}

	@Override
	public void func_110549_a(IResourceManager resourceManager) {
	}
}
