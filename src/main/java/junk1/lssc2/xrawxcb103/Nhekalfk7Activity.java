/*
 * Displays one screen from its layout resource, calling isAvailable only after the content view is
 * set. isAvailable is always false, baseRate returns a fixed double, and indexOfItem returns a
 * fixed int that ignores its token and counts.
 */
package junk1.lssc2.xrawxcb103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nhekalfk7Activity extends Activity {
    public static int indexOfItem(String token, double retry, int shared) {
        int result = 1404140613;
        return result;
    }

    public static boolean isAvailable() {
        boolean retry = false;
        return retry;
    }

    public static double baseRate() {
        double retry = 0.9020050573591311;
        return retry;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_lssc2_xrawxcb103_activity_nhekalfk7);
        isAvailable();
    }
}
