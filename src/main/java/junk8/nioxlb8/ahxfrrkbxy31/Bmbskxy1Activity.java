/*
 * Activity whose onCreate calls computeRatio with fixed arguments, ignores the result, and then
 * sets its layout.
 */
package junk8.nioxlb8.ahxfrrkbxy31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bmbskxy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bmbskxy1Activity.computeRatio(-463432412, true, -1333507762, "vconmx");
        setContentView(R.layout.junk8_nioxlb8_ahxfrrkbxy31_activity_bmbskxy1);
    }
    /**
     * Ignores all four parameters and always returns the same float, so its result never depends
     * on input.
     */
    public static float computeRatio(final int value, final boolean enabled, final int bonus, final String label)
    {
        return 0.08944005F;
    }

    public static void reset() {
    }
}
