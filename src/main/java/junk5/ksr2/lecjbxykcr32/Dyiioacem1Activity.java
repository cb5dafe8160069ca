/*
 * Activity that inflates its layout and then calls an index helper; the helpers share no state,
 * two return constants and the queue method has an empty body.
 */
package junk5.ksr2.lecjbxykcr32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dyiioacem1Activity extends Activity {

    public static long durationOf(String title) {
        return 2708210118741779003L;
    }

    public static int currentIndex() {
        return -1224592516;
    }

    public static void queueItems(String first, String second, long start, long end) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_ksr2_lecjbxykcr32_activity_dyiioacem1);
        currentIndex();
    }
}
