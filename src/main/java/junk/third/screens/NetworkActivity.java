/*
 * Calls networkPort with literal arguments and drops the result before inflating its layout. The
 * four helpers return hard-coded values, so no connection is opened, nothing is measured and each
 * call is independent.
 */
package junk.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class NetworkActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        networkPort(-4615717837462125356L, 383737302, 1535789343, 0.3903249043779633);

        setContentView(R.layout.junk7_evnqpe6_scurxynedy16_activity_uiactrem1);
    }

    public static float networkScore(boolean flag)
    {
        return 0.5995627F;
    }

    public static String networkName()
    {
        return "aqs";
    }

    /**
     * Ignores time, count, port and value. The returned int is the same for every input, so it
     * does not reflect the port passed in.
     */
    public static int networkPort(long time, int count, int port, double value)
    {
        return 108617547;
    }

    public static float networkDelay(long time, double value)
    {
        return 0.97423726F;
    }
}
