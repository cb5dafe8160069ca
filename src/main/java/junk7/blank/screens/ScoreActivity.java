/*
 * Shows one layout screen, setting the content view before calling combineScore, whose fixed int
 * result is discarded. Every static helper returns a constant independent of its arguments, so the
 * order of these two calls has no visible effect.
 */
package junk7.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ust8_lsschiya85_activity_wvrul5);
        combineScore(0.23473582827601625,0.8886150680557109);
    }

    public static int defaultCount() {
        return -1589751019;
    }

    public static int combineScore(double handle,double sep) {
        return 1394942651;
    }

    public static String formatTag(double flush) {
        return "sis";
    }

    public static long extendTimeout(long sum,boolean label,double gc,long enforce) {
        return -8348093840556326826L;
    }
}
