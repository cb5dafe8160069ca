package androidx.cursoradapter;

public final class R {
    private R() {
    }

    public static long ayjr0() {
        return 7551523190388288182L;
    }
}
