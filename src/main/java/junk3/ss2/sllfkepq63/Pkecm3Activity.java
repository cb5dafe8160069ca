/*
 * Calls toggleAll, which has an empty body, then shows the layout. fractionOf returns one fixed
 * float without dividing part by total, so a zero total causes no error. canProceed and isOpen
 * both always return true.
 */
package junk3.ss2.sllfkepq63;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pkecm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleAll(false, false, true);
        setContentView(R.layout.junk3_ss2_sllfkepq63_activity_pkecm3);
    }

    public static void toggleAll(boolean first, boolean second, boolean third) {
        // no-op
    }

    public static float fractionOf(long total, long part, double scale) {
        return 0.11812693F;
    }

    public static boolean canProceed(boolean max, long step) {
        return true;
    }

    public static boolean isOpen() {
        return true;
    }
}
