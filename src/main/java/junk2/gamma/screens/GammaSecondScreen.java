/*
 * An activity that calls validateRange before setting its layout. Both isAligned and validateRange
 * return true for any input.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class GammaSecondScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here start is greater than end, yet validateRange still returns true, because it
        // compares neither bound and does not read the inclusive flag.
        validateRange(-698012330744453604L, -6876285868111147452L, true);
        setContentView(R.layout.junk2_ab0_xnfuwomu62_activity_lwhrg4);
    }

    public static boolean isAligned(int first, int second) {
        return true;
    }

    public static boolean validateRange(long start, long end, boolean inclusive) {
        return true;
    }
}
