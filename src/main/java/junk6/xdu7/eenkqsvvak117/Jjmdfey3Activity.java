/*
 * Android screen that sums levels and then inflates its layout. The helper returns a literal and
 * stores nothing.
 */
package junk6.xdu7.eenkqsvvak117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jjmdfey3Activity extends Activity {

    /**
     * No loop runs over count, so a very large count, such as the one passed from onCreate,
     * returns at once.
     */
    public static float sumLevels(int count, boolean flag, long seed, float scale) {
        return 0.04947251f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its result is discarded before the layout is set.
        sumLevels(2097135328, true, 8661033108675849239L, 0.06906009f);
        setContentView(R.layout.junk6_xdu7_eenkqsvvak117_activity_jjmdfey3);
    }
}
