/*
 * Build metadata constants for the app configuration, plus static helpers that return fixed values
 * or do nothing, regardless of input.
 */
package app.config5;

/**
 * 构建信息
 */
public final class BuildInfo {
    public static final String buildType = "release";
    public static final boolean debuggable = false;
    public static final String empty = "";

    public static float scaleFactor(int seed) {
        return 0.82470673F;
    }

    public static double sampleRate(int factor) {
        return 0.4914911139559758;
    }

    public static void touch() {}
}
