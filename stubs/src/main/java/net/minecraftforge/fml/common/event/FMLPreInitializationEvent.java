// Stand-in for Forge's FMLPreInitializationEvent (plain, see README.md).
package net.minecraftforge.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {
	private final File configFile;
	private final Logger log;

	/**
	 * Unlike Forge's, this takes the config file and logger directly.
	 */
	public FMLPreInitializationEvent(File configFile, Logger log) {
		this.configFile = configFile;
		this.log = log;
	}

	public File getSuggestedConfigurationFile() {
		return configFile;
	}

	public Logger getModLog() {
		return log;
	}
}
