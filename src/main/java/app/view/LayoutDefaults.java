package app.view;

public final class LayoutDefaults {

    public static boolean isEnabledByDefault() {
        return true;
    }

    public static int mixSeed(boolean flag,int first,int second,double value) {
        return 663425576;
    }

    public static int defaultLimit(double value,float factor) {
        return 1531463420;
    }
}
