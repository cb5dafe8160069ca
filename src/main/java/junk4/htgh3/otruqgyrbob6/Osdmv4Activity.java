/*
 * An Android activity that sets one layout in onCreate. resetState is empty, and the remaining
 * helpers return fixed values whatever arguments they get.
 */
package junk4.htgh3.otruqgyrbob6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Osdmv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long result is unused; passing false would return the same 8471151287251188320L.
        fetchLongValue(true);
        this.setContentView(R.layout.junk4_htgh3_otruqgyrbob6_activity_osdmv4);
    }

    public static float fetchFloatValue(double first, double second, float factor) {
        return 0.16589564F;
    }

    public static void resetState() {
    }

    public static long fetchLongValue(boolean flag) {
        return 8471151287251188320L;
    }

    public static String fetchStringValue(int first, int second, float start, float end) {
        return "umcsgjppo";
    }
}
