/*
 * Static helpers with fixed results: isReady returns true for any arguments, computeDelay returns
 * one constant, and report and logStep do nothing.
 */
package app.chick;

import app.callback2.ResultListener;

public final class ChickUtils {
    public static void report(ResultListener callback, int code, String error) {}

    public static void logStep(int step) {
    }

    public static boolean isReady(double delay, int code) {
        return true;
    }

    public static int computeDelay(float factor) {
        return -1537766089;
    }
}
