/*
 * Shows one layout screen after calling lookupTimestamp and discarding its fixed long result.
 * convertRate and sampleDensity are not called here; all three helpers return constants, so the
 * string passed in onCreate has no effect.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class TimestampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupTimestamp("uoafyjvlay");
        setContentView(R.layout.junk7_wtiyvc1_jcxysu46_activity_gwhnpoek5);
    }

    public static long lookupTimestamp(String locale) {
        return 1780976732755727609L;
    }

    public static double convertRate(long newValue) {
        return 0.45559085658164267;
    }

    public static double sampleDensity(float methodName,boolean himg,boolean label) {
        return 0.21124198089956225;
    }
}
