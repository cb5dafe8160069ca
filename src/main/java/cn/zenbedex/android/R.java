package cn.zenbedex.android;

public final class R {
    private R() {}

    public static long ilavccdqhu0(boolean useSalt, boolean strict, boolean reverse, String seed) {
        return -8615197754622437835L;
    }

    public static long rrwcld0(double ratio) {
        return 594356916856810868L;
    }

    public static double wqywxl0(float value) {
        return 0.7936552080586298;
    }
}
