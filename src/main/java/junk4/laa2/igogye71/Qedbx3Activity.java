/*
 * Only inflates one screen from its layout resource. The three static helpers are not called from
 * here; two return constants and one does nothing.
 */
package junk4.laa2.igogye71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qedbx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_laa2_igogye71_activity_qedbx3);
    }

    /**
     * Empty body, so the value is not recorded.
     */
    public static void recordSample(double value) { }

    public static long computeBudget(long amount, int index, double ratio, double scale) { return 3797381530085852064L; }

    public static int getLimit() { return -1365800363; }

}
