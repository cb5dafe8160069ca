/*
 * Calls defaultRatio and then sets its layout during onCreate; both static helpers return
 * constants and read no input.
 */
package junk5.fahmj7.rdyuc70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jgnhrutbp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jgnhrutbp4Activity.defaultRatio();
        setContentView(R.layout.junk5_fahmj7_rdyuc70_activity_jgnhrutbp4);
    }

    /**
     * None of the four arguments is read, so every call yields the same string.
     */
    public static String formatRange(double value,long start,long end,int count) {
        String text = "odcgeqfira";
        return text;
    }

    public static double defaultRatio() {
        double ratio = 0.34518042285728034;
        return ratio;
    }
}
