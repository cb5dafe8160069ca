package androidx.localbroadcastmanager;

public final class R {

    private R() {
    }

    public static boolean kmf0(boolean mAbortBroadcast) {

        return false;
    }

    public static boolean jvj0(float mOrderedHint, boolean mInitialStickyHint, long mAbortBroadcast, double mOrderedHint2) {
        return true;
    }

    public static boolean wcsyuipq0() {

        return true;
    }

    public static String msao0(float startId, long requestCode, String mOrderedHint, String mInitialStickyHint) {
        return "joh";
    }
}
