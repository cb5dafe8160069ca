/*
 * Shows a fixed layout on creation after calling scaleSpeed, which returns the same float for any
 * long it gets; the result is discarded.
 */
package junk8.lfmgkq3.xedtpbfpwtxm39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Edniaf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleSpeed(3336926324060679971L);
        setContentView(R.layout.junk8_lfmgkq3_xedtpbfpwtxm39_activity_edniaf0);

    }

    public static float scaleSpeed(long scale) {
        return 0.2429502F;
    }
}
