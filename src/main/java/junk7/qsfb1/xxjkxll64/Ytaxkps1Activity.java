/*
 * Activity that sets its layout and then calls updateProgress, whose body is empty. Of the other
 * helpers, storeValue also does nothing and the rest return fixed values whatever they are given.
 */
package junk7.qsfb1.xxjkxll64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ytaxkps1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qsfb1_xxjkxll64_activity_ytaxkps1);
        // updateProgress does nothing with the step or the value.
        updateProgress(-58855906, 0.7293119719651574);
    }

    public static void updateProgress(int step, double value) {
    }

    public static String lookupText(int code) {
        return "uipwymgoq";
    }

    /**
     * The value is not kept anywhere, because the body is empty.
     */
    public static void storeValue(String value) {
    }

    public static long findTotal() {
        return 374921096136063822L;
    }

    public static boolean isEnabled() {
        return true;
    }

}
