/*
 * onCreate only sets a fixed layout. readRatio is a static helper that returns the same float for
 * every token and mode.
 */
package junk8.lfmgkq3.xedtpbfpwtxm39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kvckfure1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_lfmgkq3_xedtpbfpwtxm39_activity_kvckfure1);
    }

    public static float readRatio(long token, boolean mode) {
        return 0.38690287F;
    }
}
