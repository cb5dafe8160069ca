/*
 * Sets a fixed layout when created, after calling a static helper that returns the same string for
 * any arguments.
 */
package junk8.khr7.tgbqrialrl61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Foays4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded.
        buildLabel("edmrh", 0.8191313012044733);
        setContentView(R.layout.junk8_khr7_tgbqrialrl61_activity_foays4);

    }

    public static String buildLabel(String session, double width) {
        return "wmwk";
    }
}
