/*
 * Activity that calls tag and then sets its layout when created; tag and threshold each return a
 * constant and read none of their parameters.
 */
package junk9.cj9.agrvcoglqw50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lbaweh1Activity extends Activity {
    public static String tag(float size, long stamp) {
        return "bewvr";
    }

    public static double threshold(boolean flag, boolean enabled) {
        return 0.16997015278658778;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not kept.
        tag(0.15587747F, -6335985941897974415L);
        setContentView(R.layout.junk9_cj9_agrvcoglqw50_activity_lbaweh1);
    }
}
