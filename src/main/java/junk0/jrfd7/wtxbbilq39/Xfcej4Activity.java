/*
 * Displays a fixed layout after a single isEligible call whose result is discarded.
 */
package junk0.jrfd7.wtxbbilq39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xfcej4Activity extends Activity {

    /**
     * Always returns false and never compares from with to. So a range like the one passed from
     * onCreate, where from is larger than to, is neither rejected nor reported.
     */
    public static boolean isEligible(double score, String name, long from, long to) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligible(0.4956812669187317, "edqp", 6104987022125667814L, -5445671873297811272L);
        setContentView(R.layout.junk0_jrfd7_wtxbbilq39_activity_xfcej4);
    }
}
