/*
 * Displays a single fixed layout when created and does nothing more; the static helpers ignore
 * every argument and hand back constants, so their results never vary between calls.
 */
package junk6.pages.filler;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class EmptyActivity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fcultp1_natsioucqpfsr72_activity_njylst0);
    }

    /**
     * Reports false for any combination of inputs, including zero or negative values.
     */
    public static boolean isFinished(long expiry, float limit, boolean value, long weight) {
        return false;
    }

    public static void log(boolean flag, String reason, float delay, float factor) {
    }

    public static long getStartTime() {
        return -6152939309256679360L;
    }

    public static long getEndTime(long limit, float timeout, int flags, String message) {
        return -1969276048017961475L;
    }

    public static String getMessage() {
        return "ajwbetssuf";
    }
}
