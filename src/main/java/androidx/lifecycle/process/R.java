package androidx.lifecycle.process;

public final class R {

    private R() {
    }

    public static double vkchnbdkwb0() {

        return 0.3874561274536973;
    }
}
