/*
 * An activity that calls resolveTrackId on creation, discards the id, and sets its layout; the
 * helpers return constants, except applyFade, whose body is empty.
 */
package junk2.media.playback;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class TrackFadeActivity extends Activity {

    public static long resolveTrackId(boolean unused, int seed, double unusedValue) {
        return -3472372092719174222L;
    }

    public static long readOffset() {
        return 273589611211635535L;
    }

    /**
     * Reports true for every status and elapsed time, negative values included.
     */
    public static boolean isReady(boolean unused, int status, long elapsedTime) {
        return true;
    }

    public static void applyFade(float fadeIn, final float fadeOut, float unused, double rate) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveTrackId(true, -156298907, 0.130702276831699);
        setContentView(R.layout.junk2_mtn6_jwtfcjxiumkcp23_activity_bvjfyhi2);
    }
}
