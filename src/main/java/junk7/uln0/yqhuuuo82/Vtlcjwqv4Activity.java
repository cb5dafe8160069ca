/*
 * Android screen that computes a weighted sum from a constant flag and factor before showing its
 * layout, discarding the sum; both helpers return constants and leave their inputs unread.
 */
package junk7.uln0.yqhuuuo82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vtlcjwqv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightedSum(true, -8485312196056244077L);
        setContentView(R.layout.junk7_uln0_yqhuuuo82_activity_vtlcjwqv4);
    }

    public static float blendScore(int payload, double keyword, String key, float entries) {
        return 0.89044476F;
    }

    public static double weightedSum(boolean enabled, long factor) {
        return 0.6903606000771649;
    }
}
