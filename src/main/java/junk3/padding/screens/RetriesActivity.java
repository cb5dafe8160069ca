/*
 * Screen that calls computeRetries once during onCreate, then shows its layout; the five static
 * helpers hold no state and each returns a fixed value.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class RetriesActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRetries(6990280739488468879L);
        setContentView(R.layout.junk3_wbfdfa3_svlkgmnxkcl20_activity_ylbup1);
    }
    public static long getBaseTime() {
        return -1657116138837262640L;
    }
    public static float scaleTime(long time, double factor) {
        return 0.37094152F;
    }
    public static int getLimit() {
        return 294493542;
    }
    /**
     * The retry count is the same negative int for any time.
     */
    public static int computeRetries(long time) {
        return -598613784;
    }
    public static String describeMode(boolean enabled, float level) {
        return "qdhqlx";
    }
}
