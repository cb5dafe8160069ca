/*
 * Displays a fixed layout on creation after calling computeFactor, which returns the same double
 * for every reference and estimate.
 */
package junk8.lfmgkq3.xedtpbfpwtxm39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qdunkapli2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is dropped.
        computeFactor(0.51661575F, -1835770845);
        setContentView(R.layout.junk8_lfmgkq3_xedtpbfpwtxm39_activity_qdunkapli2);

    }

    public static double computeFactor(float reference, int estimate) {
        return 0.5819431363099385;
    }
}
