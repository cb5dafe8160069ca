/*
 * An activity that calls isRepeatOn once on creation, ignores the result, and sets its layout; the
 * check returns false for every seed.
 */
package junk2.media.playback;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class RepeatModeActivity extends Activity {

    public static boolean isRepeatOn(double seed) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRepeatOn(0.9308824787663555);
        setContentView(R.layout.junk2_mtn6_jwtfcjxiumkcp23_activity_tnmiaqyux4);
    }
}
