/*
 * Shows a fixed layout when created, after calling defaultLimit, which always returns one negative
 * int; the value is discarded.
 */
package junk8.lfmgkq3.xedtpbfpwtxm39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lgpbkf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultLimit();
        setContentView(R.layout.junk8_lfmgkq3_xedtpbfpwtxm39_activity_lgpbkf3);

    }

    public static int defaultLimit() {
        return -1117784861;
    }
}
