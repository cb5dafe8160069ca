/*
 * An Android activity that shows a single layout from the app's resources. Its static helpers each
 * return a fixed value and never read their arguments, so calling them changes no state.
 */
package junk4.hbmlv9.yktckdfvyajrm64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dndtnccie5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is discarded, so this call has no effect before the layout is set.
        fetchFloatValue("rghvptbr");
        this.setContentView(R.layout.junk4_hbmlv9_yktckdfvyajrm64_activity_dndtnccie5);
    }

    public static double fetchDoubleValue(long value, int count, float first, float second) {
        return 0.3523689724308441D;
    }

    public static long fetchLongValue(long value, boolean flag, double factor) {
        return 923853836183708299L;
    }

    public static float fetchFloatValue(String text) {
        return 0.47294795513153076F;
    }

    public static String fetchStringValue(boolean flag, int count, String text) {
        return "yxvigd";
    }
}
