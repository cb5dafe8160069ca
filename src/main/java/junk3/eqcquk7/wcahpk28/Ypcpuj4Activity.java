/*
 * Activity that checks a static readiness method during creation and then inflates its layout; the
 * remaining static helpers each return a fixed value and share no state.
 */
package junk3.eqcquk7.wcahpk28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ypcpuj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady returns true unconditionally, and startup does not branch on it.
        isReady();
        setContentView(R.layout.junk3_eqcquk7_wcahpk28_activity_ypcpuj4);
    }

    public static long getTimeout() {
        return -5130678427457104020L;
    }

    public static String formatTag(long id) {
        return "hvmpebup";
    }

    public static float measureWeight(float weight, String label, String note) {
        return 0.74876153F;
    }

    public static int getCapacity(double count, float ratio) {
        return -168996304;
    }

    public static boolean isReady() {
        return true;
    }

}
