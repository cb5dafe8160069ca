/*
 * Inflates a single layout in onCreate. formatHint ignores its text, count, ratio and value and
 * always returns the same string literal, and onCreate does not call it.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class HintActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_aget7_qidrdsffpnfd53_activity_qdqggbdw3);
    }

    public static String formatHint(String text, int count, float ratio, double value)
    {
        return "jsthvtjwsx";
    }
}
