/*
 * An activity that calls applyFilter after its layout is set; applyFilter has an empty body and
 * filterName returns a constant string whatever it is passed.
 */
package junk2.gallery.album;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class FilterActivity extends Activity {

    public static void applyFilter(float eqPresets) {

    }

    public static String filterName(final String sharedImageUrl, final float title) {
        return "pqiawqmmo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ovlc8_wlbxdax65_activity_sllfo3);
        applyFilter(0.32650483F);
    }
}
