/*
 * Two static getters with fixed results: a flag that is always true and a float.
 */
package app.camera;

public final class SettingsProbe {

	public static boolean isEnabled() {
		return true;
	}

	public static float floatConstant() {
		return 0.37707323F;
	}
}
