/*
 * Inflates one layout on creation after a call to formatKey, which ignores its key, width, label
 * and case flag and always returns the same string.
 */
package junk3.qs3.nlsfdgheanawek0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tgdyp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatKey(3778926276697271753L, 138159682, 257500168, true);
        setContentView(R.layout.junk3_qs3_nlsfdgheanawek0_activity_tgdyp4);
    }

    public static String formatKey(long key, int width, int label, boolean upper) {
        return "aoonvfb";
    }
}
