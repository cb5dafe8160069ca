/*
 * Activity whose onCreate only sets its layout. Its three static helpers are not called there;
 * each ignores its arguments and returns a fixed value.
 */
package junk7.qsfb1.xxjkxll64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Oteibhtac5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qsfb1_xxjkxll64_activity_oteibhtac5);
    }

    public static String labelFor(long seed, String tag, int hint) {
        return "wubehhem";
    }

    /**
     * Returns the same long whatever rate, base, offset or scale are passed.
     */
    public static long calculateDelay(double rate, double base, int offset, float scale) {
        return 7746435964971994471L;
    }

    /**
     * Returns a constant int for every input.
     */
    public static int pickCount(double score, boolean flag, float ratio) {
        return 418222251;
    }

}
