/*
 * Sets its layout first and then calls applyOffset, an empty method, so the offset passed in is
 * never stored.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_oos2_stvxhdmxty134_activity_jkskonc3);
        applyOffset(true, 2530034233926898067L);
    }

    /**
     * Returns one constant ratio regardless of value or flag.
     */
    public static float readRatio(long value, boolean flag) { return 0.5530418f; }

    public static void applyOffset(boolean flag, long offset) { }

    /**
     * Always false, whatever text or flags are given; resetState and applyScale below are empty.
     */
    public static boolean checkFlag(String text, boolean first, boolean second) { return false; }

    public static void resetState() { }

    public static void applyScale(float scale) { }
}
