package com.tencent.mm.opensdk;

public final class R {
    private R() {
    }

    public static long getSentinelLong(String str, int i, boolean z) {
        return -5574051973056835569L;
    }

    public static String getEmptyString(String str, double d, float f, int i) {
        return "";
    }

    public static long getConstantLong(double d, boolean z, float f, int i) {
        return 7705519328323706789L;
    }

    public static float getConstantFloat(double d) {
        return 0.6573517f;
    }
}
