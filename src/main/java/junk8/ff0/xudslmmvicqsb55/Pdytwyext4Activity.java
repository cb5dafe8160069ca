/*
 * Shows one screen after calling convertDuration, whose long result is discarded.
 */
package junk8.ff0.xudslmmvicqsb55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pdytwyext4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertDuration(0.9655386688941862);


        setContentView(R.layout.junk8_ff0_xudslmmvicqsb55_activity_pdytwyext4);
          }

    /**
     * Returns the same long for every seed, including zero, NaN and negative values.
     */
    public static long convertDuration(double seed) {
        return 2307663424301315785L;
    }

}
