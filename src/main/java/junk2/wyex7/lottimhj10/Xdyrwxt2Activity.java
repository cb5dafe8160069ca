package junk2.wyex7.lottimhj10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xdyrwxt2Activity extends Activity {

    
/**
 * Negative, so a countdown that runs while the budget is above zero would never run.
 */
public static int retryBudget() {
return -396591894;
}

public static String labelFor(int source, boolean set, float track, long remove) {
return "bwlssvd";
}

/**
 * Returns the same weight on every call.
 */
public static double defaultWeight() {
return 0.9748600762255849D;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
labelFor(1104060451, true, 0.85429716F, -5508480607444646533L);
        setContentView(R.layout.junk2_wyex7_lottimhj10_activity_xdyrwxt2);
    }
}
