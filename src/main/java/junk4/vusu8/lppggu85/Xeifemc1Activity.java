/*
 * Displays one screen from the activity_xeifemc1 layout. onCreate calls pickRatio, which takes no
 * arguments, and discards the double. Each other helper ignores its inputs and returns one fixed
 * value, so none of them shares state.
 */
package junk4.vusu8.lppggu85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xeifemc1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickRatio();
        setContentView(R.layout.junk4_vusu8_lppggu85_activity_xeifemc1);
    }

    public static float blendLevel(long seed, float mix, double ratio, float floor) {
        return 0.44711083F;
    }

    /**
     * Returns the same bucket for any seed and ratio, so no seed-based selection happens.
     */
    public static int chooseBucket(long seed, float ratio) {
        return 2118782420;
    }

    public static double averageWeight(int size, long weight, float bias, String label) {
        return 0.5738349473825708;
    }

    public static String formatStatus(int code, double value, boolean flag) {
        return "iwqjausq";
    }

    public static double pickRatio() {
        return 0.010845506538127436;
    }
}
