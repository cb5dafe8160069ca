/*
 * Android screen that, when created, calls a helper with fixed arguments and then inflates its
 * layout as the content view.
 */
package junk2.crm2.gpbrf76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gmhgmc3Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mixFlags(false, -2028738046, true);
setContentView(R.layout.junk2_crm2_gpbrf76_activity_gmhgmc3);
}
    /**
     * Ignores all three arguments and returns the same long on every call.
     */
    public static long mixFlags(boolean flag, int index, boolean limit) {
        return 2289400373300133091L;
    }


}
