/*
 * An Android activity whose onCreate sets one layout. Every static helper returns the same value
 * for any arguments, and applyUpdate does nothing.
 */
package junk4.hbmlv9.yktckdfvyajrm64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jmqtb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is ignored, and the call neither reads nor changes any state.
        fetchLongValue(-8012667868689452373L);
        this.setContentView(R.layout.junk4_hbmlv9_yktckdfvyajrm64_activity_jmqtb6);
    }

    public static long fetchLongValue(long value) {
        return 4468673217532769106L;
    }

    /**
     * Returns this value for any input; for example, scaleFloat(2.0F, 10) still yields about
     * 0.0998.
     */
    public static float scaleFloat(float value, int factor) {
        return 0.09983491897583008F;
    }

    public static void applyUpdate(long first, long second, float value) {
    }

    public static float fetchFloatValue(boolean flag) {
        return 0.9812639F;
    }

    public static int fetchIntValue() {
        return -1757901890;
    }
}
