/*
 * An Android activity that calls applyLimit, whose body is empty, and then sets its layout;
 * getCaption and buildSummary return fixed strings, and adjustVolume does nothing.
 */
package junk8.afss6.hxwnoxjwmp66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vyvus2Activity extends Activity {

    public static String getCaption() {
        return "dwtwhda";
    }

    public static void applyLimit(boolean b, double index, int posIndex) {
    }

    public static void adjustVolume(float value) {
    }

    /**
     * The same string comes back for any power, voltage or current values.
     */
    public static String buildSummary(float power1, float power2, long voltage, float current) {
        return "iax";
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyLimit(false, 0.1635464861632432, 790585905);
    setContentView(R.layout.junk8_afss6_hxwnoxjwmp66_activity_vyvus2);
}

}
