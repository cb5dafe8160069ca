/*
 * Calls isValid with a fixed source string before showing a fixed layout; isValid is true for
 * every input, computeTotal and computeIndex return constants, and apply does nothing with its
 * threshold, mode or count.
 */
package junk6.screens.filler;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ValidityActivity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(false, "angpshtodf");
        setContentView(R.layout.junk6_edbqip5_rgpkgcknedfh90_activity_fuoilburp7);
    }

    public static void apply(double threshold, String mode, int count) {
    }

    public static boolean isValid(boolean flag, String source) {
        return true;
    }

    /**
     * A null mode causes no exception, since it is not read.
     */
    public static long computeTotal(String mode, boolean active) {
        return -8029002366474423529L;
    }

    public static int computeIndex(String mode, boolean flag, long id, double value) {
        return -1864058810;
    }
}
