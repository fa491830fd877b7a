// Stand-in for Forge's Configuration (plain, see README.md).
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A .cfg file: categories of typed (I, B, S), commented values. */
public class Configuration {
	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();

	public Configuration(File file) {
		this.file = file;
		load();
	}

	/**
	 * Forge also bounds an int property to a range and adds the range and default to its comment;
	 * this stub keeps the comment as given and sets no range.
	 */
	public Property get(String category, String key, int defaultValue, String comment) {
		return get(category, key, 'I', Integer.toString(defaultValue), comment);
	}

	public Property get(String category, String key, String defaultValue, String comment) {
		return get(category, key, 'S', defaultValue, comment);
	}

	private Property get(String category, String key, char type, String defaultValue, String comment) {
		Map<String, Property> properties = categories.computeIfAbsent(category, c -> new LinkedHashMap<>());
		Property property = properties.get(key);
		if (property == null) {
			property = new Property(defaultValue);
			property.changed = true;
			properties.put(key, property);
		}
		property.type = type;
		property.defaultValue = defaultValue;
		property.comment = comment;
		return property;
	}

	/** Reads the file again, when it exists. */
	public void load() {
		categories.clear();
		if (!file.exists()) {
			return;
		}
		try {
			Map<String, Property> properties = null;
			String comment = null;
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				line = line.trim();
				int eq = line.indexOf('=');
				// Forge skips comment lines when reading a file; this stub attaches them to the
				// next property, until get replaces them.
				if (line.startsWith("#")) {
					comment = properties == null ? null : (comment == null ? "" : comment + "\n") + line.substring(1).trim();
					continue;
				} else if (line.endsWith("{")) {
					properties = categories.computeIfAbsent(line.substring(0, line.length() - 1).trim(), c -> new LinkedHashMap<>());
				} else if (line.equals("}")) {
					properties = null;
				} else if (properties != null && line.length() > 2 && line.charAt(1) == ':' && eq > 0) {
					Property property = new Property(line.substring(eq + 1));
					property.type = line.charAt(0);
					property.comment = comment;
					properties.put(line.substring(2, eq), property);
				}
				comment = null;
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save() {
		List<String> lines = new ArrayList<>();
		lines.add("# Configuration file");
		for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
			lines.add("");
			lines.add(category.getKey() + " {");
			for (Map.Entry<String, Property> entry : category.getValue().entrySet()) {
				Property property = entry.getValue();
				if (property.comment != null) {
					for (String c : property.comment.split("\n")) {
						lines.add("    # " + c);
					}
				}
				lines.add("    " + property.type + ":" + entry.getKey() + "=" + property.value);
				property.changed = false;
			}
			lines.add("}");
		}
		try {
			if (file.getParentFile() != null) {
				file.getParentFile().mkdirs();
			}
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public boolean hasChanged() {
		for (Map<String, Property> properties : categories.values()) {
			for (Property property : properties.values()) {
				if (property.changed) {
					return true;
				}
			}
		}
		return false;
	}
}
