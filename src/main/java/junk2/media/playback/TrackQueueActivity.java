/*
 * An activity that calls queueTrack during creation and then sets its layout; queueTrack has an
 * empty body, so the call stores and changes nothing.
 */
package junk2.media.playback;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class TrackQueueActivity extends Activity {

    public static void queueTrack(float unused, String urlRef, final float embed, float audiopath) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queueTrack(0.079948366F, "fqwfbvtvmw", 0.19247007F, 0.29768276F);
        setContentView(R.layout.junk2_mtn6_jwtfcjxiumkcp23_activity_dbttstp1);
    }
}
