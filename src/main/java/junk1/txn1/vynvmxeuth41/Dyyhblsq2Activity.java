/*
 * Activity that calls buildTitle in onCreate before inflating its layout; the static helpers
 * return literals, with hasItems true and isExpired false for any input.
 */
package junk1.txn1.vynvmxeuth41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dyyhblsq2Activity extends Activity {

    public static String buildTitle() {
        return "phcoeuijp";
    }

    public static boolean hasItems() {
        return true;
    }

    /**
     * Returns one fixed float for any weight, bias and weight1.
     */
    public static float measureHeight(boolean weight, float bias, long weight1) {
        return 0.04989952F;
    }

    public static boolean isExpired(float offset, double delay) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle();
        setContentView(R.layout.junk1_txn1_vynvmxeuth41_activity_dyyhblsq2);
    }

}
