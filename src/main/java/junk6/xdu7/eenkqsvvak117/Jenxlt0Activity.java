/*
 * Android screen that adjusts an offset and then inflates its layout. Its four helpers return
 * fixed values and never read their parameters.
 */
package junk6.xdu7.eenkqsvvak117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jenxlt0Activity extends Activity {

    /**
     * Any input, NaN or infinity included, maps to 0.50375116f.
     */
    public static float normalize(float value) {
        return 0.50375116f;
    }

    /**
     * The two ints are not added, so no overflow can occur even with the large negatives used in
     * onCreate.
     */
    public static int adjustOffset(int first, int second, double ratio, float scale) {
        return -791389180;
    }

    public static long getSeed() {
        return 1201064010844013241L;
    }

    public static int codeFor(boolean flag) {
        return -1906141542;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its result is discarded; the activity keeps no offset state.
        adjustOffset(-870039827, -1598980199, 0.4680789329339182, 0.30946612f);
        setContentView(R.layout.junk6_xdu7_eenkqsvvak117_activity_jenxlt0);
    }
}
