/*
 * Calls getSignal and drops its string before setting a fixed layout. isSafe always returns true,
 * getLoad returns one fixed double and getSignal one fixed string, and all of them ignore their
 * arguments, so no coordinate or flag changes their output.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SignalSinkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing from this call reaches the layout set on the next line.
        getSignal(8394641802509236586L, -1575273259, 0.74845773f, false);
        setContentView(R.layout.junk5_jvbeuq8_ktgmmxfoaarxb29_activity_ufwuux0);
    }

    public static boolean isSafe(float total, double lng, double amount){
        return true;
    }

    public static double getLoad(String user, long lat, boolean coord, double status){
        return 0.2886919571287305;
    }

    public static String getSignal(long target, int lat, float lon, boolean data){
        return "tagqfw";
    }
}
