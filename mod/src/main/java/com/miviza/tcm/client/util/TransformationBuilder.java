package com.miviza.tcm.client.util;

import javax.vecmath.Quat4f;
import javax.vecmath.Vector3f;

import net.minecraftforge.common.model.TRSRTransformation;

/**
 * Builds a camera transform as item models give it: translation in sixteenths of a block,
 * rotation in degrees about x, y and z, and a uniform scale.
 */
public class TransformationBuilder {

	private Vector3f translation = new Vector3f(0, 0, 0);
	private Vector3f rotation = new Vector3f(0, 0, 0);
	private Vector3f scale = new Vector3f(1, 1, 1);

	public TransformationBuilder setTranslation(float x, float y, float z) {
		this.translation = new Vector3f(x / 16f, y / 16f, z / 16f);
		return this;
	}

	public TransformationBuilder setRotation(float x, float y, float z) {
		this.rotation = new Vector3f(x, y, z);
		return this;
	}

	public TransformationBuilder setScale(float scale) {
		this.scale = new Vector3f(scale, scale, scale);
		return this;
	}

	public TRSRTransformation build() {
		return new TRSRTransformation(translation, TRSRTransformation.quatFromXYZDegrees(rotation), scale, new Quat4f(0, 0, 0, 1));
	}
}
