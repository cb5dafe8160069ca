/*
 * Displays one screen from its own layout after calling a code formatter whose string result is
 * dropped; the helpers return constants whatever they receive.
 */
package junk1.ohtv0.jgerrrjgghh37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Soopb8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(743666434);
        setContentView(R.layout.junk1_ohtv0_jgerrrjgghh37_activity_soopb8);
    }
    public static String formatCode(int j) {
        return "pfq";
    }
    public static long computeSeed(int i, boolean flag) {
        return -514855452806974898L;
    }
    /**
     * A null or empty label also yields true, since the label is never read.
     */
    public static boolean matchesTag(String label) {
        return true;
    }
}
