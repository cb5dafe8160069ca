package androidx.exifinterface;

public final class R {

    private R() {
    }

    public static int ctwywq0(String input, float id, String timber, int year) {

        return -242067207;
    }

    public static long qfoshlvxu0(boolean id, long shadow, float timber) {

        return -2310930360395505400L;
    }

    public static float nvvketannq0(double useful) {
        return 0.41912246f;
    }
}
