package com.miviza.tcm.init;

import com.miviza.tcm.Reference;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * The mod's sounds; assets/tcm/sounds.json names each one. RegistrationHandler registers them.
 */
public class ModSounds {
	
	private static final ResourceLocation SWITCH = new ResourceLocation(Reference.MOD_ID, "switch");
	public static final SoundEvent switch_sound = new SoundEvent(SWITCH).setRegistryName(SWITCH);
}
