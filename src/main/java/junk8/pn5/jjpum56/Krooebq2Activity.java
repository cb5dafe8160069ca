/*
 * Activity whose onCreate just calls the superclass and inflates its layout; its two static
 * helpers each return a fixed number for any input.
 */
package junk8.pn5.jjpum56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Krooebq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_pn5_jjpum56_activity_krooebq2);
    }
    public static double densityOf(final float pixelDensity, final double dots, final String type)
    {
        return 0.6076745577157933D;
    }

    /**
     * Returns the same int whatever the four arguments are.
     */
    public static int totalOf(final double basePrice, final boolean membership, final float taxRate, final double serviceFee) {
        return 1311305389;
    }
}
