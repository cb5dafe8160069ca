package androidx.lifecycle.livedata;

public final class R {

    private R() {
    }

    public static long qdpbiwjqwf0() {

        return -6496536873315220564L;
    }

    public static double oasmctju0(long id) {

        return 0.48589186347955393;
    }

    public static double wgn0(String expected, long recursive, int built, boolean ignoring) {

        return 0.07004026191651302;
    }
}
