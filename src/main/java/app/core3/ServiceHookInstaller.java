/*
 * A process-wide flag: the first startHooks call sets it and logs the package name, later calls
 * return at once, and isStarted reports it.
 */
package app.core3;

import android.content.Context;
import android.util.Log;

/**
 * Debug aid of the SDK: for debug or test-loaded configurations the start-up marks the process as
 * hooked, so that the SDK's services report their calls to the log.
 */
public final class ServiceHookInstaller {
    private static boolean started;

    private ServiceHookInstaller() {
    }

    public static void startHooks(Context context) {
        // Once set, the flag stays for the life of the process, since nothing here clears it.
        if (started) {
            return;
        }
        started = true;
        Log.d("ServiceHookInstaller", "service hooks on for " + context.getPackageName());
    }

    public static boolean isStarted() {
        return started;
    }
}
