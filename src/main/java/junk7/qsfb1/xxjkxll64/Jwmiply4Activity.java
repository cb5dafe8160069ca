/*
 * Activity that sets its layout and then calls makeKey, discarding the string it returns. All
 * three static helpers ignore their arguments and return constants.
 */
package junk7.qsfb1.xxjkxll64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jwmiply4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qsfb1_xxjkxll64_activity_jwmiply4);
        // makeKey has no side effects, so calling it after setContentView changes nothing.
        makeKey(0.3966292F, -969997023);
    }

    public static float weighValue(String seed, int code, int value, double delta) {
        return 0.11478573F;
    }

    /**
     * Returns the same string for every id and hint.
     */
    public static String makeKey(float id, int hint) {
        return "hafy";
    }

    public static float scaleFactor(float scale, double score, boolean flag) {
        return 0.0054191947F;
    }

}
