/*
 * In onCreate, the activity sets its layout and does nothing else. getMessage returns the same
 * string for any factor and flag.
 */
package junk6.impqq0.aqarojvvycph31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xsmyhxxbq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_impqq0_aqarojvvycph31_activity_xsmyhxxbq1);
    }

    public static String getMessage(float factor, boolean flag) {
        return "amuwav";
    }
}
