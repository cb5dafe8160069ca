/*
 * Shows a fixed screen: onCreate runs the base setup, calls computeScaleFactor once and then
 * inflates the activity's layout resource.
 */
package junk6.gfyl9.fcefunepf135;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fhcifrs4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScaleFactor(-1487408653);
        setContentView(R.layout.junk6_gfyl9_fcefunepf135_activity_fhcifrs4);
    }

    /**
     * Returns the same constant for any input, because the argument is never read.
     */
    public static double computeScaleFactor(int value) {
        return 0.4632568578669176;
    }
}
