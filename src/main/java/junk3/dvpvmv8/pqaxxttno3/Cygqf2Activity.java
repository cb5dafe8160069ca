/*
 * Activity that asks for a probability with the cold flag set and then inflates its layout; both
 * static helpers return fixed doubles whatever they are passed.
 */
package junk3.dvpvmv8.pqaxxttno3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cygqf2Activity extends Activity {

    public static double probabilityOf(boolean cold) {
        return 0.4794037392660374;
    }

    public static double spanLength(int samples, long seed, int offset) {
        return 0.5875633865952844;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        probabilityOf(true);
        setContentView(R.layout.junk3_dvpvmv8_pqaxxttno3_activity_cygqf2);
    }
}
