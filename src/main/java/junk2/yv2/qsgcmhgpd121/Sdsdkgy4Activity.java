/*
 * Activity that calls a default-scale getter and then inflates its layout; the getter's value is
 * discarded.
 */
package junk2.yv2.qsgcmhgpd121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sdsdkgy4Activity extends Activity {

    public static long toDuration(float ratio) {
        return -620347446595394407L;
    }

    public static float defaultScale() {
        return 0.26876068F;
    }

    /**
     * Returns false for every value, strictness setting and pair of bounds, so nothing passes this
     * check.
     */
    public static boolean isAllowed(String value, boolean strict, double low, double high) {
        return false;
    }

    public static int selectSlot(float loadHint, boolean lowPower) {
        return 382377648;
    }

    /**
     * Empty body, so calling it starts no work.
     */
    public static void startSync() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultScale();
        setContentView(R.layout.junk2_yv2_qsgcmhgpd121_activity_sdsdkgy4);
    }
}
