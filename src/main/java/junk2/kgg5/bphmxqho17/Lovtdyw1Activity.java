/*
 * Activity that shows one layout on creation after calling a static total helper with four
 * arguments and dropping the result. Every helper returns the same literal on each call whatever
 * it receives, so the numbers passed in here never shape any value.
 */
package junk2.kgg5.bphmxqho17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lovtdyw1Activity extends Activity {

    public static int computeTotal(long entryLabel, boolean codeWeight, double codeTotal, int codeModel) {
        return 488613373;
    }

    public static float ratioOf(double entryFlags) {
        return 0.76442784F;
    }

    public static String renderText(double codeCode) {
        return "vvqmxamt";
    }

    public static int countMatches(long entryFlags, String entryIndex, int entryFlags2) {
        return 61163392;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(7190363838133844771L, false, 0.347758692139469, -748345601);
        setContentView(R.layout.junk2_kgg5_bphmxqho17_activity_lovtdyw1);
    }
}
