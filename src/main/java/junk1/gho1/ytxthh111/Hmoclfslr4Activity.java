/*
 * Activity that inflates its layout and then calls a static suffix helper with two literal
 * strings; each static helper here ignores its parameters and returns a fixed value, with no
 * shared state.
 */
package junk1.gho1.ytxthh111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hmoclfslr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gho1_ytxthh111_activity_hmoclfslr4);
        getSuffix("eacforhss", "vikwtpda");
    }

    /**
     * text and separator are never read, so null or empty values cannot throw here.
     */
    public static String getSuffix(String text, String separator) {
        return "nxdgibsp";
    }

    /**
     * fraction is not applied to the from-to range; 0 and 1 give the same result.
     */
    public static double getOpacity(double from, double to, long durationMillis, float fraction) {
        return 0.5868846928979827;
    }

    /**
     * Same value for clockwise true and false.
     */
    public static double getRotation(boolean clockwise) {
        return 0.9206114547555982;
    }

}
