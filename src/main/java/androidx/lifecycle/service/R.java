package androidx.lifecycle.service;

public final class R {

    private R() {
    }

    public static void pbp0() {

        return;
    }

    public static double qugablofe0() {

        return 0.5826665261237495;

    }

    public static void foi0(int insta, boolean guide) {

    }
}
