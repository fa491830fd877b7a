/*
 * Checks that CityConfig clamps redstone-box limits into 0 to 15 when it loads, and rereads them
 * only on a config-changed event carrying this mod's id, using a temporary file and restoring the
 * standard config afterwards.
 */
package com.miviza.tcm;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;

import org.junit.Test;

public class CityConfigTest extends ModTest {

	private static final String CATEGORY = "redstone-box-settings";

	@Test
	public void outOfRangeValuesAreClampedAndOnlyTcmConfigChangesRereadThem() throws Exception {
		File file = new File("run/config/tcm-clamp.cfg");
		file.getParentFile().mkdirs();
		// 20 is above the top and clamps to 15, -3 clamps to 0, and the missing AbsorbRed key
		// takes its default 13.
		Files.write(file.toPath(), Arrays.asList(CATEGORY + " {", "    I:tcmAbsorbGreenMax=20", "    I:tcmEmitOffMax=-3", "}"), StandardCharsets.UTF_8);
		try {
			CityConfig.load(file);
			assertEquals(15, CityConfig.getTcmAbsorbGreenMax());
			assertEquals(0, CityConfig.getTcmEmitOffMax());
			assertEquals(13, CityConfig.getTcmAbsorbRedMax());

			// Forge's config screen changes the loaded Configuration, then posts the event
			Field field = CityConfig.class.getDeclaredField("config");
			field.setAccessible(true);
			Configuration config = (Configuration) field.get(null);
			config.get(CATEGORY, "tcmAbsorbGreenMax", 15, null).set(9);
			config.get(CATEGORY, "tcmEmitRedMax", 1, null).set(-7);
			// Another mod's id leaves the loaded values alone: AbsorbGreen stays 15 and EmitRed
			// keeps its default 1.
			MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod", null, false, false));
			assertEquals(15, CityConfig.getTcmAbsorbGreenMax());
			assertEquals(1, CityConfig.getTcmEmitRedMax());
			// This mod's id makes CityConfig reread: 9 is taken as it is, and -7 clamps to 0.
			MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(Reference.MOD_ID, null, false, false));
			assertEquals(9, CityConfig.getTcmAbsorbGreenMax());
			assertEquals(0, CityConfig.getTcmEmitRedMax());
		} finally {
			file.delete();
			// Reloading the standard file puts back the defaults that other tests expect.
			CityConfig.load(new File("run/config/tcm.cfg"));
		}
		assertEquals(15, CityConfig.getTcmAbsorbGreenMax());
	}
}
