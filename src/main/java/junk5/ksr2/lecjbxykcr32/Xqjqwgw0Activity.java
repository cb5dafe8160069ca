/*
 * Activity that calls a tag helper with fixed numbers before inflating its layout; the helper
 * returns one string for any inputs.
 */
package junk5.ksr2.lecjbxykcr32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xqjqwgw0Activity extends Activity {

    public static String supportTag(double total, float first, float second, double fallback) {
        return "gsbitewxlq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        supportTag(0.5847902560310447, 0.6485669f, 0.42982262f, 0.32620290313826883);
        setContentView(R.layout.junk5_ksr2_lecjbxykcr32_activity_xqjqwgw0);
    }
}
