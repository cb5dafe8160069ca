/*
 * Activity that only inflates its layout on creation; onCreate calls none of its static helpers,
 * and each helper either does nothing or returns a fixed value without reading its arguments.
 */
package junk3.gndnno1.ehcxmexlsvggfi110;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Netyf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gndnno1_ehcxmexlsvggfi110_activity_netyf5);
    }

    public static void resetState() {
    }

    /**
     * The enabled flag, index and tag do not feed the result.
     */
    public static int computeHash(boolean enabled, int index, String tag) {
        return -790390788;
    }

    public static long getNonce(String tag, int count) {
        return 8753484502977917110L;
    }

    public static int getLength(double weight, String tag) {
        return 1166984031;
    }

    public static float computeWidth(String tag, int count) {
        return 0.8964573F;
    }

}
