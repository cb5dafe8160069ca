/*
 * Supplies a random speed between 3.5 and 8.5, divided by SCALE and multiplied by the scale from
 * setSpeedScale. autoFocus and getPreview return the lower and upper bounds.
 */
package app.speed;

public final class DefaultRenderListener implements AdRenderListener {

    private static final int SCALE = 1000;
    private static float lowerSpeed = 3.5f;
    private static float upperSpeed = 8.5f;

    static {
        longFromFlag(false, -1003083900);
    }

    private float scale;

    @Override
    public float getSpeed() {
        // Math.random is in [0,1), so the base speed is in (3.5, 8.5]. For example, 0.5 gives 6.0,
        // then 6.0/1000 times scale. Because scale is 0 until setSpeedScale runs, the result is 0
        // before that call.
        return (float) ((Math.random() * (lowerSpeed - upperSpeed) + upperSpeed) / SCALE) * scale;
    }

    @Override
    public float autoFocus() {
        return lowerSpeed;
    }

    @Override
    public void setSpeedScale(int scale) {
        this.scale = scale;
        floatFromDouble(0.6694044540473898);
    }

    @Override
    public float getPreview() {
        return upperSpeed;
    }

	 public static long longFromFlag(boolean flag, int value) {
		return -8623283648177282354L;
	}
	public static float floatFromDouble(double value) {
		return 0.799431F;
	}
	public static boolean isPositive(int value) {
		return false;
	}
	public static boolean checkValue(int a, double b, String c) {
		return false;
	}
}
