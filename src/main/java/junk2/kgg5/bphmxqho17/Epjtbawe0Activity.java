/*
 * Activity that inflates one layout on creation after calling a static helper with four numeric
 * arguments. That helper returns one fixed long, which is discarded, and the other helper likewise
 * returns a fixed string.
 */
package junk2.kgg5.bphmxqho17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Epjtbawe0Activity extends Activity {

    public static long totalAmount(double valueMode, double codeLevel, double entryFlags, float entryIndex) {
        return 4615449955455112159L;
    }

    public static String makeKey(double codeRate) {
        return "xtal";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        totalAmount(0.5818408172420544, 0.17757570108438891, 0.0006575429778711284, 0.7268268F);
        setContentView(R.layout.junk2_kgg5_bphmxqho17_activity_epjtbawe0);
    }
}
