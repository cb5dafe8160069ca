/*
 * Activity that computes a weight through a static helper, then sets its layout; the helper
 * returns a fixed double whatever rate it is given.
 */
package junk9.dee6.wpygm65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jhtpn1Activity extends Activity {
    public static double computeWeight(int rate) {
        return 0.3104773189776583;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative rate passed here makes no difference, since computeWeight never reads its
        // argument.
        computeWeight(-232673303);
        setContentView(R.layout.junk9_dee6_wpygm65_activity_jhtpn1);
    }
}
