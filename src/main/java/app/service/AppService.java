/*
 * An Android service that can be started but not bound, and that leaves start handling to the
 * framework default.
 */
package app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class AppService extends Service {
    /**
     * Returning null gives binding clients no interface to call.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Defers to Service's default restart mode and does no work with the intent.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
    public static void doNothing(float theFloat, String theString, double theDouble) {
    }
    public static double getScaleFactor(long theId,boolean isEnabled,int theNumber){
        return 0.3173636645813166;
    }
}
