package androidx.emoji2;

public final class R {

    private R() {
    }

    public static void bsagip0() {
    }

    public static double godo0(double ratio, int id, float result, String deliver) {
        return 0.4734303538831146;
    }

    public static String voribkhhhk0(boolean view, int id) {
        return "upoejk";
    }
}
