package androidx.arch.core;

public final class R {

    private R() {
    }

    public static boolean hjbjfbqbv0() {
        return true;
    }

}
