/*
 * An activity that calls zoomLevel on creation and then sets its layout; both helpers return
 * constants.
 */
package junk2.gallery.album;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ZoomActivity extends Activity {

    public static int zoomLevel() {
        return 307523561;
    }

    /**
     * Returns false whatever the four arguments hold.
     */
    public static boolean zoomAllowed(float highestZoom, long tagVelocity, String eqJob, float tags) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zoomLevel();
        setContentView(R.layout.junk2_ovlc8_wlbxdax65_activity_qkbljvc2);
    }
}
