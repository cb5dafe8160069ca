/*
 * Sets one fixed layout on creation and calls nothing else. Its only helper returns a constant and
 * is not called here.
 */
package junk9.wk7.olvni102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xuojondpf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_wk7_olvni102_activity_xuojondpf2);
    }

    /**
     * Returns the same negative int for any ratio and any min or max, even when min exceeds max.
     */
    public static int computeIndex(float ratio, double min, double max) {
        return -1556144542;
    }
}
