/*
 * On creation, requests a mode from a static helper, discards it, and then sets the layout.
 */
package junk0.mnhn7.psujfh16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Iuptqmo1Activity extends Activity {

    /**
     * Returns the same negative constant whether the flag is true or false.
     */
    public static int selectMode(boolean enabled) {
        return -976662152;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selectMode(true);
        setContentView(R.layout.junk0_mnhn7_psujfh16_activity_iuptqmo1);
    }
}
