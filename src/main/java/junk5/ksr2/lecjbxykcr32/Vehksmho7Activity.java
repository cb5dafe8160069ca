/*
 * Activity that inflates its layout and then passes fixed values to a slot update with an empty
 * body; the three weather checks return constants without reading their inputs.
 */
package junk5.ksr2.lecjbxykcr32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vehksmho7Activity extends Activity {

    public static boolean isSunny(boolean snow, int clouds) {
        return false;
    }

    public static void updateSlot(float weight, long sold, double restock, int reorder) {
    }

    /**
     * True for any inventory and threshold pair.
     */
    public static boolean isRainy(int inventory, int threshold) {
        return true;
    }

    public static boolean isWindy(double supply, boolean backorder) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_ksr2_lecjbxykcr32_activity_vehksmho7);
        updateSlot(0.4334948f, 6671654222666505327L, 0.896065024116395, -206738564);
    }
}
