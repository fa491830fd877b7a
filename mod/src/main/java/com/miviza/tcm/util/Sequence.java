/*
 * Holds an ordered list of traffic light modes, at most one for each light position, and converts
 * it to and from a comma-separated string. toString writes 0 as the first field, followed by up to
 * four mode names. Parsing maps "Red" in any letter case to RED and any other text to GREEN.
 */
package com.miviza.tcm.util;

import com.miviza.tcm.blocks.traffic.BlockTrafficLight.Mode;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.BlockPos;

public class Sequence {

	private List<Mode> modes = new ArrayList<Mode>();
	private List<BlockPos> lights;
	
	public Sequence(List<BlockPos> lights) {
		this.lights = lights;
	}
	
	/**
	 * Returns false once there are as many modes as lights; with an empty light list, no mode can
	 * ever be added.
	 */
	public boolean addMode(Mode mode) {
		if (this.modes.size() >= this.lights.size())
		{
			return false;
		}
		this.modes.add(mode);
		return true;
	}
	
	public Mode getMode(int light) {
		return this.modes.get(light);
	}
	
	public List<Mode> getModes() {
		return this.modes;
	}
	
	@Override
	public String toString() {
		// Only the first four modes are written, each after a comma; e.g. two modes give "0"
		// followed by ",first,second".
		String string = "0";
		
		if (this.modes.size() >= 1) {
			string += ("," + this.modes.get(0).toString());
		}
		if (this.modes.size() >= 2) {
			string += ("," + this.modes.get(1).toString());
		}
		if (this.modes.size() >= 3) {
			string += ("," + this.modes.get(2).toString());
		}
		if (this.modes.size() >= 4) {
			string += ("," + this.modes.get(3).toString());
		}
		
		return string;
	}
	
	/**
	 * Any text other than "Red", including a typo, becomes GREEN.
	 */
	private static Mode getMode(String mode) {
		if (mode.equalsIgnoreCase("Red"))
		{
			return Mode.RED;
		}
		
		return Mode.GREEN;
	}

	/**
	 * The first field must be an integer or Integer.parseInt throws; fields after the fifth are
	 * ignored.
	 */
	public static Sequence fromString(String string, List<BlockPos> lights) {
		final String[] args = string.split(",");
		final int index = Integer.parseInt(args[0]);
		
		final Sequence sequence = new Sequence(lights);
		
		if (args.length >= 2)
		{
			// addMode results are ignored, so modes past the light count are dropped without
			// notice.
			sequence.addMode(getMode(args[1]));
		}
		
		if (args.length >= 3)
		{
			sequence.addMode(getMode(args[2]));
		}
		
		if (args.length >= 4)
		{
			sequence.addMode(getMode(args[3]));
		}
		
		if (args.length >= 5)
		{
			sequence.addMode(getMode(args[4]));
		}
		
		return sequence;
	}
}
