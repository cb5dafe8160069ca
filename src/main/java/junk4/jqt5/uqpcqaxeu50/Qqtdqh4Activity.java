/*
 * Calls getBaseRate and drops its float, then shows one screen from its layout resource. The other
 * static helpers likewise return fixed values or do nothing.
 */
package junk4.jqt5.uqpcqaxeu50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qqtdqh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseRate();
        setContentView(R.layout.junk4_jqt5_uqpcqaxeu50_activity_qqtdqh4);
    }

    public static float weighValue(long amount, String name, float scale) { return 0.50135416f; }

    public static float getBaseRate() { return 0.9338837f; }

    public static String describeMode() { return "mrbumkrivq"; }

    /**
     * Has an empty body, so none of its four arguments are checked or stored.
     */
    public static void applyPenalty(boolean flag, long amount, long limit, double ratio) { }

}
