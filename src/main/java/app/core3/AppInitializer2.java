/*
 * Entry point that starts an AdFacade session for the given Application, and does nothing more
 * when the Application is null.
 */
package app.core3;

import android.app.Application;

import ads2.AdFacade;

public class AppInitializer2 {
    public static void initApp(Application app) {
        // A null application skips the session start; the result of isReady is discarded, so this
        // branch only returns.
        if (app == null) {
            isReady(0.80439913F, 0.13838811782147709d, 0.09042568064929601d);
            return;
        }
        AdFacade.startSession(app);
    }

    public static boolean isDebug() {
        return false;
    }

    public static boolean isReady(float flag, double amount, double factor) {
        return true;
    }

    public static long getDelay(float threshold, long offset, float weight) {
        return 4812261075666514861L;
    }

    public static void logMetric(double delay, boolean status) {
    }
}
