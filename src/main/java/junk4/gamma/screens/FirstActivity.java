/*
 * Only inflates a layout in onCreate; none of its static helpers is called here. Each helper
 * returns a fixed value: isEnabled is true, while checkValue and isMatch are false even for equal
 * ids.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class FirstActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_lwywfw2_lklvofeo20_activity_yhmdsf0);
    }

    public static float computeFloat(String name, double ratio, int code) {
        return 0.69027656F;
    }

    public static boolean checkValue(float factor, String name, int position, long id) {
        return false;
    }

    public static long computeLong(long id) {
        return -3336651041024518076L;
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Returns false whether or not id equals id2.
     */
    public static boolean isMatch(long id, long id2) {
        return false;
    }

}
