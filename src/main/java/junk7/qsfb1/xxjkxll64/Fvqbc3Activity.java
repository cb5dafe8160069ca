/*
 * Activity that calls prepareData, which has an empty body, and then sets its layout. The other
 * helpers read none of their arguments and each return a fixed value.
 */
package junk7.qsfb1.xxjkxll64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fvqbc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepareData does nothing, so the layout set next is the activity's only visible setup.
        prepareData();
        setContentView(R.layout.junk7_qsfb1_xxjkxll64_activity_fvqbc3);
    }

    /**
     * The raw string is never read, so even null gives the same long.
     */
    public static long parseTimestamp(String raw) {
        return -898085057654319844L;
    }

    public static void prepareData() {
    }

    public static float estimateWeight(String label, long start, long end) {
        return 0.68352985F;
    }

    public static long fetchDuration() {
        return 1551834789845574793L;
    }

}
