/*
 * Static accessors that each return a fixed literal; getLongConstant returns the same value
 * whatever key and numbers it is given.
 */
package app.config8;

public final class ConfigValues {

    public static int getIntConstant() {
        return 243817720;
    }

    public static float getFloatConstant() {
        return 0.8109602f;
    }

    public static long getLongConstant(String key, float unused_defaultVal,
                                        long unused_default, float p2) {
        return -530001365905677030L;
    }
}
