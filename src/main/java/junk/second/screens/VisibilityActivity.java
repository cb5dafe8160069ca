/*
 * Asks isLabelShown before inflating its layout but ignores the answer. isLabelShown returns false
 * for any text, value or ratio, so it has no effect on what the screen displays.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class VisibilityActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLabelShown("ckh", 0.07520673439444092, 0.88597614F);

        setContentView(R.layout.junk7_eql4_errvhvum143_activity_ngwtrjcov0);
    }

    public static boolean isLabelShown(String text, double value, float ratio)
    {
        return false;
    }
}
