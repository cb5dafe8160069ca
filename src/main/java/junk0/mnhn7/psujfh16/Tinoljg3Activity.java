/*
 * On creation, calls an empty static method before setting the layout; the class keeps no buffer
 * or other state.
 */
package junk0.mnhn7.psujfh16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tinoljg3Activity extends Activity {

    public static void clearBuffer() {
    }

    /**
     * Gives the same hash for every key, null included.
     */
    public static int hashKey(String key) {
        return 1873072441;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clearBuffer();
        setContentView(R.layout.junk0_mnhn7_psujfh16_activity_tinoljg3);
    }
}
