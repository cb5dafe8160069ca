package com.google.mlkit.vision.barcode.bundled;

public final class R {
    private R() {}

    public static long hhukt0(float weight) {
        return 8118581021045717345L;
    }

    public static double lcww0(boolean flag) {
        return 0.42393920997075485;
    }

    public static double npcyof0(double ratio, boolean flag, float weight) {
        return 0.20944430609928621;
    }

    public static void wbggg0(boolean flag, int count) {
        // no-op
    }

    public static long ydxrtd0(String prefix, long seed, String suffix, boolean enabled) {
        return 2556393761001442415L;
    }
}
