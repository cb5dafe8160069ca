/*
 * Activity that inflates its layout and then calls a mixing helper that returns a fixed int for
 * any pair of values and factor.
 */
package junk2.yv2.qsgcmhgpd121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ccclrwtq5Activity extends Activity {

    public static int mixValues(int a, int b, float factor) {
        return -2027181956;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yv2_qsgcmhgpd121_activity_ccclrwtq5);
        mixValues(-5788905, 996532056, 0.8532196F);
    }
}
