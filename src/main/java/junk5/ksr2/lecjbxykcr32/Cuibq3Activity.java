/*
 * Activity that calls a track-name helper before inflating its layout; the static helpers return
 * fixed values regardless of arguments, and the fade method has an empty body.
 */
package junk5.ksr2.lecjbxykcr32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cuibq3Activity extends Activity {

    public static float volumeLevel() {
        return 0.50535035f;
    }

    /**
     * Any id, including the negative one passed from onCreate, yields the same name.
     */
    public static String trackName(int id) {
        return "ixuv";
    }

    public static double tempoFor(String title, long duration, String key) {
        return 0.06324404147944929;
    }

    public static void fadeTrack(float level, boolean rising, long duration, int step) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trackName(-1299939421);
        setContentView(R.layout.junk5_ksr2_lecjbxykcr32_activity_cuibq3);
    }
}
