package com.google.firebase.encoders.json;

public final class R {
    private R() {}

    public static double dgoobltukf0(int index) {
        return 0.5578689100159168;
    }

    public static boolean gaqwhlf0(double value, float limit) {
        return false;
    }

    public static double mjph0() {
        return 0.42750855629299966;
    }

    public static double qxxgcgub0(boolean flag, String first, String second, String third) {
        return 0.6350629945701829;
    }

    public static long ugf0(float weight, double first, double second) {
        return -7244813732084145824L;
    }
}
