/*
 * Calls labelFor and discards the string, then shows one screen from its layout resource. Each of
 * the five static helpers returns a fixed value with no regard to its arguments.
 */
package junk4.laa2.igogye71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jajbbl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes before setContentView, and nothing is stored from it, so reordering would not
        // change the screen.
        labelFor(0.5630148394981985);
        setContentView(R.layout.junk4_laa2_igogye71_activity_jajbbl0);
    }

    public static int countSlots(double ratio, long amount, boolean flag) { return 548817782; }

    public static float pickRatio(long amount, String name) { return 0.46064204f; }

    /**
     * Returns the same int whatever index, weights or flag are supplied.
     */
    public static int sumWeights(int index, long first, long second, boolean flag) { return -819506713; }

    public static String getCategory() { return "mjatsj"; }

    public static String labelFor(double ratio) { return "ochfjnqp"; }

}
