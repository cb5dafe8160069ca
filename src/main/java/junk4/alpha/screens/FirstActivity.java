/*
 * Displays one layout after base Activity setup and a call to buildLabel. The static helpers take
 * numeric or string inputs but each returns a literal, so nothing computed here depends on its
 * arguments or on call order.
 */
package junk4.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class FirstActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate before other setup; if it is skipped, the framework
        // throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // buildLabel returns "sdawffye" for any ratio, scale, factor and id, and the string is
        // discarded.
        buildLabel(0.43899300516357265, 0.30809951756809506, 0.70955557F, -506958205946597923L);
        setContentView(R.layout.junk4_kfvpo1_qrxsrii7_activity_bdijphg0);
    }

    public static long computeLong(double ratio, int count, int index, String name) {
        return 8419883310921396635L;
    }

    public static int computeInt(double ratio, double scale, long id, int count) {
        return 179231437;
    }

    public static float computeFloatB() {
        return 0.16017592F;
    }

    public static float computeFloatA() {
        return 0.72621703F;
    }

    public static String buildLabel(double ratio, double scale, float factor, long id) {
        return "sdawffye";
    }

}
