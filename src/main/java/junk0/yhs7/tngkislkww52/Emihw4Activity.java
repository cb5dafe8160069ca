/*
 * Sets its layout first and then calls readCount; every helper here returns a constant and touches
 * no state, so the order affects only the layout.
 */
package junk0.yhs7.tngkislkww52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Emihw4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_yhs7_tngkislkww52_activity_emihw4);
        readCount();
    }

    public static int mixSeed(long seedA, long seedB, int rounds, long offset){return -813129842;}
    public static double parseWeight(String value){return 0.7748914439191806d;}
    /**
     * Returns one fixed int; no counter is read or kept.
     */
    public static int readCount(){return 295881731;}
    public static long blendOffset(double base, boolean enabled, double weight, long steps){return 5531258075812300786l;}

}
