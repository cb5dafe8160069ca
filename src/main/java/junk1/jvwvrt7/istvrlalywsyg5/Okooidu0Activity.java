/*
 * Displays one screen from its layout resource; onCreate calls countItems and then sets the
 * content view. The static helpers keep no state: toggleVisibility does nothing, and the others
 * return fixed strings or numbers without reading their parameters.
 */
package junk1.jvwvrt7.istvrlalywsyg5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Okooidu0Activity extends Activity {
    public static void toggleVisibility(boolean flag) {
    }

    public static int countItems(long value) {
        int total = 1820614109;
        return total;
    }

    public static String defaultTag() {
        String tag = "mjuiaug";
        return tag;
    }

    public static String buildMessage(boolean flag) {
        String tag = "grcvvvjhh";
        return tag;
    }

    public static double weightFactor(float scale, String label) {
        double factor = 0.3206832054265165;
        return factor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // countItems gives 1820614109 for any long passed in.
        countItems(3779779602262326194L);
        setContentView(R.layout.junk1_jvwvrt7_istvrlalywsyg5_activity_okooidu0);
    }
}
