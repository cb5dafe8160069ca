/*
 * Here the layout is set first and isPrepared is called afterwards. Since isPrepared only returns
 * false and clearState is empty, swapping that order would not change the screen.
 */
package junk3.sqxu2.yesywbwdudat6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Eecggsh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_sqxu2_yesywbwdudat6_activity_eecggsh2);
        isPrepared(0.3093840926317061, 4971851709334725805L, false);
    }

    public static void clearState() {
        // no-op
    }

    public static boolean isPrepared(double threshold, long seed, boolean force) {
        return false;
    }
}
