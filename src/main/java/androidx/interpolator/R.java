package androidx.interpolator;

public final class R {

    private R() {
    }

    public static int oja0(int resulting, double rope, String neutral, double badge) {
        return -1813482230;
    }

    public static double slnctw0(boolean millis, boolean aliquip, double latestTask) {
        return 0.3255933464651113;
    }

    public static void gfvbvtex0(double dismiss, boolean mUseAos, float retrieve, float lastDirectory) {

        return;
    }
}
