/*
 * Calls buildCaption before inflating a fixed layout; the caption and aspect methods return
 * constants without reading their inputs.
 */
package junk9.trdjx5.kfdlpftsyktbgm12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Krcluxecd7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(true, true, 0.10616788322258608);
        setContentView(R.layout.junk9_trdjx5_kfdlpftsyktbgm12_activity_krcluxecd7);
    }

    public static double computeAspect(int length, double width, double height, long seed) {
        return 0.6820919478798652;
    }

    /**
     * The caption does not vary with ready, done or progress; every combination yields the same
     * literal.
     */
    public static String buildCaption(boolean ready, boolean done, double progress) {
        return "jhwobbpjh";
    }
}
