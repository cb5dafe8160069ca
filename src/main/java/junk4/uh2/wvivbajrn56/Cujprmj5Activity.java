/*
 * Displays one screen built from the activity_cujprmj5 layout resource. Its static helpers ignore
 * every argument and return fixed literals without touching any field, so their only effect is the
 * value they hand back.
 */
package junk4.uh2.wvivbajrn56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cujprmj5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is thrown away, and the call has no effect on the layout that follows.
        scaleValue(0.5560092335787163, "wkdomva", 0.31867554182770996, 842769210);
        setContentView(R.layout.junk4_uh2_wvivbajrn56_activity_cujprmj5);
    }

    public static long computeSeed(boolean flag, double value) {
        return -4466179051330535015L;
    }

    public static String describeLabel(float value, String label) {
return "gityh";
}

    public static double scaleValue(double value, String label, double factor, int level) {
return 0.9141720778503367;
}

    public static int countItems(String label, double value) {
return 1381903537;
}
}
