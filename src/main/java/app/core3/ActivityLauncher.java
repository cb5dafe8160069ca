/*
 * A null context or intent starts nothing; the flag is added to the caller's own Intent object, so
 * it stays set if that Intent is used again.
 */
package app.core3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Starts a screen from any context: outside an Activity the intent gets a new task. */
public class ActivityLauncher {

    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
