/*
 * Activity that calls formatTitle, ignores the returned string and then sets its layout. Each
 * static helper disregards its parameters: three return fixed values and adjustLayout has an empty
 * body.
 */
package junk7.qsdvno9.qcfnenoox66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uauwuc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // formatTitle returns a constant and has no side effects, so this call has no visible
        // result.
        formatTitle(false, true, false, "nihthr");
        setContentView(R.layout.junk7_qsdvno9_qcfnenoox66_activity_uauwuc2);
    }

    public static double scaleValue(String key, boolean active, String suffix) {
        return 0.4107827301475294;
    }

    public static int countItems(double total, String label, long ts) {
        return 97814178;
    }

    /**
     * The prefix and all three flags are ignored, and the same string is returned every time.
     */
    public static String formatTitle(boolean highlight, boolean uppercase, boolean active, String prefix) {
        return "eyunutcuey";
    }

    public static void adjustLayout(boolean updated, float paddingTop, boolean updated2, float paddingBottom) {
    }

}
