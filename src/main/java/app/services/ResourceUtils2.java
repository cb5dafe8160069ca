/*
 * Static getters that return constants, a fixed maximum size, rate and offset, with every
 * parameter ignored.
 */
package app.services;

public final class ResourceUtils2 {
    public static int getMaxSize() {
        int  userId2 = 808090123;
        return userId2;
    }

    public static float getRate(String last, String id, long stamp, boolean vip) {
        return 0.84581137F;
    }

    public static double getOffset(long total, String key) {
        return 0.11901070888201148;
    }
}
