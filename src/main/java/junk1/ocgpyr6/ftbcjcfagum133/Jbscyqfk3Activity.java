/*
 * An activity that calls a four-argument helper, ignores its double result, and inflates its
 * layout.
 */
package junk1.ocgpyr6.ftbcjcfagum133;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jbscyqfk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
deriveDoubleFromQuad(1061423217, 0.43576747f, 0.5579047845595382, true);

        setContentView(R.layout.junk1_ocgpyr6_ftbcjcfagum133_activity_jbscyqfk3);
    }


    /**
     * Returns a fixed double regardless of its inputs.
     */
    public static double deriveDoubleFromQuad(int offset, float factor, double base, boolean isATC) {
        return 0.23182056130532058;
    }

    public static float readFloatDefault() {
        return 0.35185325f;
    }

    /**
     * Returns false, while checkFlagAndFloat below returns true for any flag and threshold, so the
     * two never agree.
     */
    public static boolean checkDefaultFlag() {
        return false;
    }

    public static boolean checkFlagAndFloat(boolean flag, float threshold) {
        return true;
    }

}
