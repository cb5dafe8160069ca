/*
 * Activity that fetches a default label and then inflates its layout, discarding the label.
 */
package junk2.yv2.qsgcmhgpd121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mamfvk3Activity extends Activity {

    /**
     * Reports true for every threshold and offset, as its body reads neither.
     */
    public static boolean isStale(float threshold, long offset) {
        return true;
    }

    public static float sampleWeight(int index, boolean flag, String seed, long offset) {
        return 0.04108244F;
    }

    /**
     * Returns the same string for any range; none of its four parameters is read.
     */
    public static String renderSummary(double start, double stop, float unused1, int unused2) {
        return "picohqw";
    }

    public static String defaultLabel() {
        return "ejyta";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultLabel();
        setContentView(R.layout.junk2_yv2_qsgcmhgpd121_activity_mamfvk3);
    }
}
