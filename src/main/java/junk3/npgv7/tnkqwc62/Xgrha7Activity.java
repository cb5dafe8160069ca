/*
 * Inflates its layout on creation after reading a base rate it does not keep; readBaseRate returns
 * one fixed double and recordSample has an empty body.
 */
package junk3.npgv7.tnkqwc62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xgrha7Activity extends Activity {

    public static void recordSample(double ratio, String label, double input) {
    }

    public static double readBaseRate() {
        return 0.4963463920239155;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        readBaseRate();
        setContentView(R.layout.junk3_npgv7_tnkqwc62_activity_xgrha7);
    }
}
