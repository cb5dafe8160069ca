/*
 * Shows one screen built from its layout, and onCreate calls no helper. Each static method returns
 * a constant or does nothing, whatever its arguments.
 */
package junk8.ff0.xudslmmvicqsb55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hejrhkl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk8_ff0_xudslmmvicqsb55_activity_hejrhkl5);
          }

    /**
     * Returns one negative int for any code and bounds, and does not check whether min is greater
     * than max.
     */
    public static int computeIndex(float code, double min, double max, double avg) {
        return -365911534;
    }

    public static void refreshView() {
    }

    public static float calculateOffset(String base, double offset, float delta) {
        return 0.83319867f;
    }

    /**
     * Returns a constant string rather than reading the title from resources.
     */
    public static String getScreenTitle() {
        return "fufvds";
    }

}
