/*
 * An activity that calls pickIndex during creation, drops the result, and then sets its layout;
 * the four static helpers return fixed numbers and never read their arguments.
 */
package junk2.media.playback;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class GainLevelActivity extends Activity {

    public static int pickIndex(final long mediaUrl, String stamp, int index, long text) {
        return 1185842792;
    }

    public static int countItems(float title, String author, final boolean imagepath, long audioUrl) {
        return -775619939;
    }

    public static float scaleLevel(long index, final double imageUrl) {
        return 0.9789736F;
    }

    /**
     * Takes no input and returns the same double on every call.
     */
    public static double measureGain() {
        return 0.3630677763688983;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(-8769920943397694858L, "cmyshhqxj", -840105416, 8496494439510740156L);
        setContentView(R.layout.junk2_mtn6_jwtfcjxiumkcp23_activity_kjivoh5);
    }
}
