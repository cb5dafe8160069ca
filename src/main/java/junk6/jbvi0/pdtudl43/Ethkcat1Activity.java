/*
 * Calls isReady before inflating its layout, but the boolean result decides nothing:
 * setContentView runs either way. The three static helpers are stateless and return fixed values.
 */
package junk6.jbvi0.pdtudl43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ethkcat1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.45102767674493116);
        setContentView(R.layout.junk6_jbvi0_pdtudl43_activity_ethkcat1);
    }

    public static boolean isReady(double index) {
        return true;
    }

    public static long computeTotal(float index, int spacing, double threshold, int increment_width) {
        return -5298415944331923593L;
    }

    /**
     * Does not touch fraction_height, so a null string is accepted.
     */
    public static long computeDuration(float index, String fraction_height) {
        return -1649045025584963080L;
    }
}
