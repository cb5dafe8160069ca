/*
 * Activity that inflates its layout and then calls a track matcher; all four static helpers return
 * constants without reading their arguments.
 */
package junk5.krjid7.rqaljs67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hsvbbpcw1Activity extends Activity {

    /**
     * Reports a match for every tag, seed, offset and loose setting.
     */
    public static boolean matchTrack(String tag, long seed, float offset, boolean loose) {
        return true;
    }

    /**
     * The given title is not read, so null yields the same string.
     */
    public static String trimTitle(String title) {
        return "vexglnom";
    }

    public static int countMessages(boolean urgent) {
        return 114346242;
    }

    public static long sumTrack(float d, double seed, float volume, String key) {
        return 9067264898522680120L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_krjid7_rqaljs67_activity_hsvbbpcw1);
        matchTrack("cigjyakm", -831089818863719728L, 0.13494188f, true);
    }
}
