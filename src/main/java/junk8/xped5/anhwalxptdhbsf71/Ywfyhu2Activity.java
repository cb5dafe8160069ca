/*
 * Activity that calls priority and then sets its layout when created; footer and priority return
 * fixed values for all inputs, and logEvent does nothing with its arguments.
 */
package junk8.xped5.anhwalxptdhbsf71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ywfyhu2Activity extends Activity {

    public static String footer(long stamp, double amount, float ratio, float scale) {
        return "bjd";
    }

    public static int priority() {
        return -2060621079;
    }

    public static void logEvent(String name, String tag, boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int from priority is not kept.
        priority();
        setContentView(R.layout.junk8_xped5_anhwalxptdhbsf71_activity_ywfyhu2);
    }
}
