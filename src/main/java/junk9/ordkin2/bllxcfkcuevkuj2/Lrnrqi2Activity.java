/*
 * Activity that parses a score via a static helper before inflating its layout; the helper gives a
 * fixed double for every string.
 */
package junk9.ordkin2.bllxcfkcuevkuj2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lrnrqi2Activity extends Activity {
    /**
     * value is never read, so null, empty or non-numeric text gives the same result and throws
     * nothing.
     */
    public static double parseScore(String value) {
        return 0.35912634119243914;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseScore("domre");
        setContentView(R.layout.junk9_ordkin2_bllxcfkcuevkuj2_activity_lrnrqi2);
    }
}
