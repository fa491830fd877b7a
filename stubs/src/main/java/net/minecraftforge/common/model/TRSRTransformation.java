// Stand-in for Forge's TRSRTransformation (plain, see README.md).
package net.minecraftforge.common.model;

import javax.annotation.Nullable;
import javax.vecmath.Matrix4f;
import javax.vecmath.Quat4f;
import javax.vecmath.Vector3f;

/** The matrix translation * leftRot * scale * rightRot; a null part is left out. */
public final class TRSRTransformation implements IModelState {
	private static final TRSRTransformation IDENTITY = new TRSRTransformation(null, null, null, null);

	private final Matrix4f matrix = new Matrix4f();

	public TRSRTransformation(@Nullable Vector3f translation, @Nullable Quat4f leftRot, @Nullable Vector3f scale, @Nullable Quat4f rightRot) {
		matrix.setIdentity();
		if (translation != null) {
			matrix.setTranslation(translation);
		}
		Matrix4f part = new Matrix4f();
		if (leftRot != null) {
			part.set(leftRot);
			matrix.mul(part);
		}
		if (scale != null) {
			part.setIdentity();
			part.m00 = scale.x;
			part.m11 = scale.y;
			part.m22 = scale.z;
			matrix.mul(part);
		}
		if (rightRot != null) {
			part.set(rightRot);
			matrix.mul(part);
		}
	}

	public static TRSRTransformation identity() {
		return IDENTITY;
	}

	public Matrix4f getMatrix() {
		return new Matrix4f(matrix);
	}

	/** Rotation about X, then Y, then Z, the angles in degrees. */
	public static Quat4f quatFromXYZDegrees(Vector3f xyz) {
		return quatFromXYZ((float) Math.toRadians(xyz.x), (float) Math.toRadians(xyz.y), (float) Math.toRadians(xyz.z));
	}

	/** Rotation about X, then Y, then Z, the angles in radians: qz * qy * qx. */
	public static Quat4f quatFromXYZ(float x, float y, float z) {
		Quat4f ret = new Quat4f(0, 0, (float) Math.sin(z / 2), (float) Math.cos(z / 2));
		ret.mul(new Quat4f(0, (float) Math.sin(y / 2), 0, (float) Math.cos(y / 2)));
		ret.mul(new Quat4f((float) Math.sin(x / 2), 0, 0, (float) Math.cos(x / 2)));
		return ret;
	}
}
