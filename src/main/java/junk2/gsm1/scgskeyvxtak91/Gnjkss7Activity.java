/*
 * Activity that sets its layout on creation after calling a static helper that returns a fixed int
 * for any argument, and that result is dropped.
 */
package junk2.gsm1.scgskeyvxtak91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gnjkss7Activity extends Activity {

    public static int readCount(long codeLabel) {
        return 1809771913;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount(1250238974135761361L);
        setContentView(R.layout.junk2_gsm1_scgskeyvxtak91_activity_gnjkss7);
    }
}
