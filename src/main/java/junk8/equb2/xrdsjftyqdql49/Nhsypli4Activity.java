/*
 * Shows one screen: onCreate only runs the Activity setup and inflates the layout. The static
 * helpers are not on that path, and each returns a constant or has an empty body.
 */
package junk8.equb2.xrdsjftyqdql49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nhsypli4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk8_equb2_xrdsjftyqdql49_activity_nhsypli4);
          }

    public static float readWeight() {
        return 0.5560335f;
    }

    /**
     * Has an empty body, so calling it resets no state.
     */
    public static void resetState() {
    }

    /**
     * Returns the same string for every combination of flags, limit and weight.
     */
    public static String describeMode(boolean enabled, boolean strict, int limit, float weight) {
        return "iotq";
    }

    public static float scaleValue(int multiplier, float offset, int cap) {
        return 0.10634333f;
    }

}
