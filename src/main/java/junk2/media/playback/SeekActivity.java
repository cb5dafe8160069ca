/*
 * An activity that calls checkSeekable on creation before setting its layout; the check returns
 * false for any input, moveTo does nothing, and toMillis returns one constant.
 */
package junk2.media.playback;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SeekActivity extends Activity {

    public static boolean checkSeekable(final float end, long songKey, long audiourl, final long artist) {

        return false;
    }

    public static void moveTo(float unused, String id) {

    }

    /**
     * Returns the same int for any float, NaN included.
     */
    public static int toMillis(float genre) {
        return 2037940512;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkSeekable(0.9364006F, 9217896847557714279L, -576480269902789356L, 2536852530379708539L);
        setContentView(R.layout.junk2_mtn6_jwtfcjxiumkcp23_activity_nfnsmrvw0);
    }
}
