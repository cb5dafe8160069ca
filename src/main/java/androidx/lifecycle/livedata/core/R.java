package androidx.lifecycle.livedata.core;

public final class R {

    private R() {
    }

    public static void tcam0() {

        return;

    }

    public static boolean yndmkcm0(String trace, float identityHashCode, String hasDisplay, String hasMessages) {

        return true;
    }
}
