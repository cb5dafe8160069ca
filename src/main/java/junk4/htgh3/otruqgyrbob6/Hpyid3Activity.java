/*
 * An Android activity that sets one layout when created. applySettings is empty, and the other two
 * helpers return fixed values regardless of input.
 */
package junk4.htgh3.otruqgyrbob6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hpyid3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is applied here: the method body is empty, so the flags, the count and the long
        // are all dropped.
        applySettings(false, false, 852739957, -1928297103461241667L);
        this.setContentView(R.layout.junk4_htgh3_otruqgyrbob6_activity_hpyid3);
    }

    /**
     * Returns false for every text and count, including null text.
     */
    public static boolean checkValid(String text, int count) {
        return false;
    }

    public static void applySettings(boolean first, boolean second, int count, long value) {
    }

    public static float fetchFloatValue(long first, long second, float factor, boolean flag) {
        return 0.6497883F;
    }
}
