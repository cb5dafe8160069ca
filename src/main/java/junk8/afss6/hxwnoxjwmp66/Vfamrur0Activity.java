/*
 * An Android activity that calls computeAverage with four values, ignores the result, and then
 * sets its layout; the helper returns a fixed double that does not depend on its inputs.
 */
package junk8.afss6.hxwnoxjwmp66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vfamrur0Activity extends Activity {

    public static String buildHeader(String suffix, double base, int i, String header) {
        return "mnywfdrg";
    }

    /**
     * Returns one fixed long for any duration and seconds.
     */
    public static long getDuration(long duration, float seconds) {
        return 3521157275802083204l;
    }

    public static double computeAverage(double t1, double t2, double t3, float t4) {
            return 0.374401448034537;
        }

    /**
     * Takes no input and gives the same double on every call.
     */
    public static double getMinimum() {
        return 0.8470638295884937;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeAverage(0.93664088705447, 0.048022785055088946, 0.3300249612326194, 0.33298296f);
    setContentView(R.layout.junk8_afss6_hxwnoxjwmp66_activity_vfamrur0);
}

}
