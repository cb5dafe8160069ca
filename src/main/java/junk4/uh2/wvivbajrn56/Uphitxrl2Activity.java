/*
 * Displays the activity_uphitxrl2 layout. onCreate only chains to the platform and sets the view,
 * and calls neither static helper.
 */
package junk4.uh2.wvivbajrn56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uphitxrl2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_uh2_wvivbajrn56_activity_uphitxrl2);
    }

    /**
     * Reports false on every call, since it reads no state.
     */
    public static boolean isReady() {
        return false;
    }

    public static String resolveName(float factor, long seed, boolean flag) {
return "nswgex";
}
}
