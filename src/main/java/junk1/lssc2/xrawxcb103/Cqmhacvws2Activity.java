/*
 * Displays one screen from its layout resource, and onCreate calls averageRating only after
 * setContentView has run. Each static helper returns a constant: hasDiscount is false for any
 * value, and averageRating gives 0.7295454720232818 whatever flags or counts it receives.
 */
package junk1.lssc2.xrawxcb103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cqmhacvws2Activity extends Activity {
    public static float rangeWidth(String token, int memory, int memory2, boolean relative) {
        float result = 0.45215f;
        return result;
    }

    public static boolean hasDiscount(long value, int shared) {
        boolean enabled = false;
        return enabled;
    }

    public static String labelText(int memory, float memory2, String token) {
        String result = "mrigca";
        return result;
    }

    public static double averageRating(boolean relative, float srgbUsage, int rsUsage, boolean relative2) {
        double score = 0.7295454720232818;
        return score;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_lssc2_xrawxcb103_activity_cqmhacvws2);
        // Runs after the layout is set, and the returned score is not kept.
        averageRating(false,0.38872266f,252171713,false);
    }
}
