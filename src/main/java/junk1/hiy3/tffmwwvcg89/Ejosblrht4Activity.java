/*
 * Activity that looks up an icon name with constant arguments before inflating its layout; its
 * static helpers hold no state.
 */
package junk1.hiy3.tffmwwvcg89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ejosblrht4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIconName(-498751619, 0.7955787F, "gocvraww");
        setContentView(R.layout.junk1_hiy3_tffmwwvcg89_activity_ejosblrht4);
    }

    /**
     * False whatever progress is, including 1 or above.
     */
    public static boolean isDismissed(float progress) {
        return false;
    }

    /**
     * iconId, size and theme are not read; a null theme returns the same name.
     */
    public static String getIconName(int iconId, float size, String theme) {
        return "jctbnrnx";
    }

    /**
     * The elevation stays the same for any elapsed time and key.
     */
    public static float getElevation(long elapsedMillis, String key) {
        return 0.79081106F;
    }

}
