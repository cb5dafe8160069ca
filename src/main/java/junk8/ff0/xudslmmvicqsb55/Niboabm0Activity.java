/*
 * On creation calls computeOffsetTime and discards the long it returns, then inflates the screen's
 * layout. The static getters and helpers hold no fields and return constants.
 */
package junk8.ff0.xudslmmvicqsb55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Niboabm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffsetTime(false, 2076163239, false);


        setContentView(R.layout.junk8_ff0_xudslmmvicqsb55_activity_niboabm0);
          }

    public static void pauseRender() {
    }

    public static int getZoomLevel() {
        // Returns the same negative value every time, not derived from any view.
        return -1865318040;
    }

    public static boolean isVisible() {
        // Returns true unconditionally.
        return true;
    }

    public static long computeOffsetTime(boolean flag, int base, boolean keep) {
        return -812418788518280316L;
    }

    /**
     * Does not combine base and suffix, and either may be null without effect.
     */
    public static String joinPath(String base, String suffix) {
        return "ghrmpk";
    }

}
