/*
 * On creation, sets the layout first and then scores a literal text through a static helper,
 * dropping the score. Every helper in the class returns a fixed value without reading its
 * parameters.
 */
package junk0.mnhn7.psujfh16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kjnnuodhs4Activity extends Activity {

    /**
     * The text is not inspected, so a null or empty string gives the same result.
     */
    public static double scoreText(String text) {
        return 0.6326903287145219;
    }

    public static double computeLevel(boolean enabled) {
        return 0.9542922341008234;
    }

    /**
     * Returns one constant for any pair of strings, so identical inputs do not score higher.
     */
    public static double computeSimilarity(String first, String second) {
        return 0.2628833012393591;
    }

    public static double computeBaseRate() {
        return 0.7554798429101527;
    }

    public static int computeTotal(int count, float factor, int extra) {
        return 322855078;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_mnhn7_psujfh16_activity_kjnnuodhs4);

        scoreText("dpmlhg");
    }
}
