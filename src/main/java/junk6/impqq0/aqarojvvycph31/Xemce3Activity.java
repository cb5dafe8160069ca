/*
 * On creation, the activity only inflates its layout. onCreate does not call the three static
 * helpers, and each returns a fixed value, ignoring the factor, count or strings passed in.
 */
package junk6.impqq0.aqarojvvycph31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xemce3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_impqq0_aqarojvvycph31_activity_xemce3);
    }

    public static float computeWeight(float factor) {
        return 0.88095826E0F;
    }

    public static String getTitle(int count) {
        return "xyteq";
    }

    public static double computeDistance(String first, String second) {
        return 0.40407526958625317;
    }
}
