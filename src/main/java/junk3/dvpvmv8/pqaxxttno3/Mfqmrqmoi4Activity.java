/*
 * Activity that hashes two floats, a salt and a counter before inflating its layout; the hash is
 * one fixed int for all inputs and is discarded.
 */
package junk3.dvpvmv8.pqaxxttno3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mfqmrqmoi4Activity extends Activity {

    public static int hashInputs(float a, float b, String salt, long counter) {
        return -419047759;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashInputs(0.72212064F, 0.19181484F, "qktoqsxl", 5288228396220690393L);
        setContentView(R.layout.junk3_dvpvmv8_pqaxxttno3_activity_mfqmrqmoi4);
    }
}
