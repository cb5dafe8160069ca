package com.google.firebase.components;

public final class R {
    private R() {}

    public static long esjthc0(float weight, String label, String tag) {
        return -3663087892221439407L;
    }

    public static void iemchew0(long sampleId, int level, int count, double ratio) {
        // no-op
    }

    public static long lccesgydx0(boolean flag) {
        return -556953636424087930L;
    }

    public static float rwyyo0(String key, long seed, int index) {
        return 0.43738496F;
    }

    public static boolean rxhfpd0() {
        return false;
    }
}
