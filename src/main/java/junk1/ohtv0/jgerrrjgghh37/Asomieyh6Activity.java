/*
 * Displays one screen from its own layout; onCreate does nothing beyond inflating it, and the
 * static helpers return constants regardless of input.
 */
package junk1.ohtv0.jgerrrjgghh37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Asomieyh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ohtv0_jgerrrjgghh37_activity_asomieyh6);
    }
    public static long computeDelay(double lim, int i) {
        return 2997747934477184492L;
    }
    public static int computeCode(String label, int j, float x, int k) {
        return -1872107938;
    }
    /**
     * Has no condition to check, so it reports true on every call.
     */
    public static boolean isReady() {
        return true;
    }
}
