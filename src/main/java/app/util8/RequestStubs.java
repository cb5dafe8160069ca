/*
 * Static helpers that return fixed values or do nothing; send receives a dialog result callback
 * but its body never invokes it, and flush has an empty body.
 */
package app.util8;

import app.dialog.tip.CommonAdTipDialog;

public final class RequestStubs {

    public static String label(int id) {
        return "rep";
    }

    public static void flush(boolean force, long timeout, float ratio) {
    }

    public static float ratioOf(float value, long nanos) {
        return 0.78779763F;
    }

    public static double tagOf(String name, boolean enabled, int level) {
        return 0.6547461654729496;
    }

    public static void send(CommonAdTipDialog.ResultCallback callback, int code) {
    }
}
