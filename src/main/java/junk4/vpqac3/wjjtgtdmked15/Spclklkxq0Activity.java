/*
 * Displays the activity_spclklkxq0 layout. onCreate does not call parseLevel.
 */
package junk4.vpqac3.wjjtgtdmked15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Spclklkxq0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vpqac3_wjjtgtdmked15_activity_spclklkxq0);
    }

    /**
     * Does not parse label, so any string, empty or null, yields the same int.
     */
    public static int parseLevel(String label) {
        return -1801991903;
    }
}
