/*
 * Activity that inflates its layout and then calls ratioOf with three strings. offsetFor, ratioOf
 * and shouldRetry each return a constant without reading their arguments.
 */
package junk4.wjslm0.ssjeegswrhgmqj27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wpgjiwm3Activity extends Activity {

    public static long offsetFor(int number) {
        return -1269531502759092636L;
    }

    public static double ratioOf(String first, String second, String third) {
        return 0.8642661606256397d;
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean shouldRetry(float factor, double ratio, long amount, double otherRatio) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_wjslm0_ssjeegswrhgmqj27_activity_wpgjiwm3);
        // Runs after setContentView, and the double it returns is not kept.
        ratioOf( "tmockakpa", "wunodvuwa", "volkku");
    }
}
