/*
 * An activity that calls repeatRatio on creation, discards the value, and sets its layout; the
 * ratio is a fixed float independent of its three arguments.
 */
package junk2.media.playback;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class RepeatRatioActivity extends Activity {

    public static float repeatRatio(double id, int title, long url) {
        return 0.6316462F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        repeatRatio(0.5473164739649932, 299952342, 723619543602737469L);
        setContentView(R.layout.junk2_mtn6_jwtfcjxiumkcp23_activity_ntfrydlg3);
    }
}
