/*
 * On creation calls adjustGain, discards its float result, and then inflates this screen's layout.
 */
package junk8.equb2.xrdsjftyqdql49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Oqtstl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(true, 0.6918162363425587);


        setContentView(R.layout.junk8_equb2_xrdsjftyqdql49_activity_oqtstl0);
          }

    /**
     * Returns the same float whether enabled is true or false and for any gain.
     */
    public static float adjustGain(boolean enabled, double gain) {
        return 0.9207922f;
    }

    /**
     * Returns false for every input, so a caller that branches on it always takes the false path.
     */
    public static boolean checkAccess(long salt, boolean allow, int count, String label) {
        return false;
    }

}
