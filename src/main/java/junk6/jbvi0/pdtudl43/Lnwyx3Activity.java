/*
 * Calls isActive and then inflates the layout; because the returned true is ignored, onCreate
 * takes the same path every time. computeInterval returns a constant and applyOffset does nothing.
 */
package junk6.jbvi0.pdtudl43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lnwyx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk6_jbvi0_pdtudl43_activity_lnwyx3);
    }

    public static long computeInterval(double limit, long latitude_length) {
        return 7869741577736147215L;
    }

    public static void applyOffset(double index, long b, double capacity) {
    }

    public static boolean isActive() {
        return true;
    }
}
