/*
 * Calls checkAccess before setting its layout and ignores the result, so access never gates the
 * screen. checkAccess returns false and validateRange returns true for all inputs, while
 * deriveCode and scaleLoad return constants without reading their arguments.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class AccessActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkAccess(true, 7527521247691456784L);

        setContentView(R.layout.junk1_japtd7_tgcmkxmghxpm35_activity_mjmlowgxg5);
    }

    public static long deriveCode(String name, int first, int second) {
        return 369192216491387188L;
    }

    public static double scaleLoad(long load) {
        return 0.27441447515830164d;
    }

    public static boolean checkAccess(boolean flag, long token) {
        return false;
    }

    public static boolean validateRange(double start, boolean inclusive, long count, double end) {
        return true;
    }
}
