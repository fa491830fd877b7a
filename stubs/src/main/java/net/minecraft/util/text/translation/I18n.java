// Stand-in for Minecraft's server-side I18n (plain, see README.md).
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Reads assets/tcm/lang/en_us.lang and assets/minecraft/lang/en_us.lang from the classpath, where present. */
public class I18n {
	private static Map<String, String> properties;

	public static String func_74838_a(String key) {
		return load().getOrDefault(key, key);
	}

	private static synchronized Map<String, String> load() {
		if (properties == null) {
			properties = new HashMap<>();
			read("assets/minecraft/lang/en_us.lang");
			read("assets/tcm/lang/en_us.lang");
		}
		return properties;
	}

	/** "key=value" lines; '#' starts a comment line. */
	private static void read(String path) {
		InputStream in = I18n.class.getClassLoader().getResourceAsStream(path);
		if (in == null) {
			return;
		}
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				int split = line.indexOf('=');
				if (!line.isEmpty() && line.charAt(0) != '#' && split > 0) {
					// Values are stored as written, while the game's language map also rewrites
					// numeric format specifiers such as %d into %s.
					properties.put(line.substring(0, split), line.substring(split + 1));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
