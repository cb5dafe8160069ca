/*
 * The activity only calls super.onCreate and inflates its layout; it calls none of its static
 * helpers. Each helper returns one constant whatever its arguments, so isReady is always false,
 * and slotIndex and countItems yield negative ints for any input.
 */
package junk9.lusi4.traawrnv21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ebhnoq2Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);

       setContentView(R.layout.junk9_lusi4_traawrnv21_activity_ebhnoq2);

   }

    /**
     * The threshold, factor and strict flag are never read.
     */
    public static boolean isReady(double threshold, double factor, boolean strict) {
        return false;
    }

    public static int slotIndex(long id, int slot) {
        return -1734076401;
    }

    public static double ratioFor(boolean inner, String label, float threshold) {
        return 0.23659441315079588;
    }

    public static double weightFor(int fallback, String tip) {
        return 0.6336688078246284;
    }

    public static int countItems() {
        return -645995667;
    }
}
