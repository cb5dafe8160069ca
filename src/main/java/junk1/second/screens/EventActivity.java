/*
 * Calls recordEvent, whose body is empty, before setting the layout, so the call leaves no state
 * behind. scoreMatch and sampleRatio return fixed floats, and checkExpiry returns true for every
 * time value. None of them read their arguments.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class EventActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordEvent(false, 0.18506753730816317d, -2352538940593181452L, -1459886350);

        setContentView(R.layout.junk1_hv2_riytxqnqud110_activity_lufkal5);
    }

    public static float scoreMatch(String first, String second, long start, long end) {
        return 0.4945547f;
    }

    public static float sampleRatio() {
        return 0.57518756f;
    }

    public static void recordEvent(boolean flag, double value, long time, int code) {
    }

    public static boolean checkExpiry(long time) {
        return true;
    }

}
