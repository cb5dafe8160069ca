package com.google.mlkit.vision.barcode.common;

public final class R {
    private R() {}

    public static String binaam0(float value, int index, String label) {
        return "dmuk";
    }

    public static String naensf0(String name, float scale, int index) {
        return "cye";
    }

    public static float ogspinjc0(float value) {
        return 0.0168643F;
    }

    public static float rjxuhouw0(long seed, boolean flagA, boolean flagB) {
        return 0.31690156F;
    }

    public static int yor0(int index, String label, double ratio) {
        return 374877384;
    }
}
