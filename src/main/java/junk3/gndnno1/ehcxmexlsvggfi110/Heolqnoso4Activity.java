/*
 * Activity that calls a static scale helper during creation and then inflates its layout; the
 * title, options, alpha and beta helpers share no state with it, and each either returns a
 * constant or does nothing.
 */
package junk3.gndnno1.ehcxmexlsvggfi110;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Heolqnoso4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale("yvltkojhqi", true, 0.8223097F);
        setContentView(R.layout.junk3_gndnno1_ehcxmexlsvggfi110_activity_heolqnoso4);
    }

    public static String formatTitle(double value, boolean active, String label) {
        return "oeaxfeg";
    }

    public static void applyOptions(double scale, float offset, int count, long delay) {
    }

    /**
     * Tag, flag and offset are not read, so the result is the same double for any input.
     */
    public static double computeScale(String tag, boolean active, float offset) {
        return 0.7645125161457853;
    }

    public static double getAlpha() {
        return 0.3764003276328205;
    }

    public static double getBeta() {
        return 0.12175811134510739;
    }

}
