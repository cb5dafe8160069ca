/*
 * Calls computeFactor and then sets one fixed layout on creation. Of the five static helpers, two
 * do nothing and three return constants, and none read their arguments or share any state.
 */
package junk9.wk7.olvni102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hccxs0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The salt does not affect the result, and the result is not kept.
        computeFactor(5913701276138339818L);
        setContentView(R.layout.junk9_wk7_olvni102_activity_hccxs0);
    }

    /**
     * Has an empty body, so none of the three flags change anything.
     */
    public static void applyOptions(boolean showIcon, boolean tintText, boolean enableClick) {
        // no-op
    }

    public static void reset() {
        // no-op
    }

    /**
     * Returns the same string for any tag, including null.
     */
    public static String describe(String tag) {
        return "voefayi";
    }

    public static double computeFactor(long salt) {
        return 0.7665644171323611;
    }

    public static long findCode(String prefix, int length, float weight, boolean flag) {
        return 7229850010014756036L;
    }
}
