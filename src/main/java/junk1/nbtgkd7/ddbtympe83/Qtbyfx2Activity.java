/*
 * An activity whose onCreate reads a long constant through a helper, ignores it, and inflates its
 * layout. The other two helpers are not called here.
 */
package junk1.nbtgkd7.ddbtympe83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qtbyfx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
readLongValue();
        setContentView(R.layout.junk1_nbtgkd7_ddbtympe83_activity_qtbyfx2);

    }

    public static long readLongValue() {
        return -8956899166015447318L;
    }

    /**
     * Returns a fixed double; none of the four arguments affect it.
     */
    public static double deriveDoubleMix(double value, long count, long offset, int mix) {
        return 0.17644500868681923;
    }

    public static double deriveDoubleFromMix(int level, double base, boolean toggle, float fallback) {
        return 0.27212695073005666;
    }
}
