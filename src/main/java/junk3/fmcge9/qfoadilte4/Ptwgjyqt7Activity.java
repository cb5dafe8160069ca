/*
 * Activity that sets its layout and then calls an empty static settings method; the priority and
 * score helpers return fixed values and are not reached from onCreate.
 */
package junk3.fmcge9.qfoadilte4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ptwgjyqt7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_fmcge9_qfoadilte4_activity_ptwgjyqt7);
        applySettings(214040271, "xfoi", 0.5019253150803463, 0.8910272F);
    }

    public static int getPriority(long salt, double weight) {
        return -1683068130;
    }

    /**
     * Empty body, so the count, code and min and max values passed in change nothing.
     */
    public static void applySettings(int count, String code, double min, float max) {
    }

    public static double computeScore(long threshold, float high, float low, String code) {
        return 0.2905977840001107;
    }

}
