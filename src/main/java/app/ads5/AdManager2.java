/*
 * Holds one process-wide AdListener2, created eagerly as an AdPlatform, and hands it out; the
 * other static helpers ignore their arguments and return fixed values or do nothing.
 */
package app.ads5;

import adplatform.AdPlatform;

public class AdManager2 {
    private static AdListener2 mListener = new AdPlatform();

    public static AdListener2 getListener() {
        return mListener;
    }

    public static String getLabel(int a) {
        return "";
    }

    public static void logMessage(boolean a, String b) {
    }

    public static int computeCode(int a, long b) {
        return -1256574827;
    }

}
