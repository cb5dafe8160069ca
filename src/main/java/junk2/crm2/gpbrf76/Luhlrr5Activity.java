/*
 * Android screen that, on creation, calls weight with fixed arguments before inflating its layout;
 * reset is a static method with an empty body.
 */
package junk2.crm2.gpbrf76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Luhlrr5Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
weight(-8283989365342922926L, 1283533759, 1753810623);
setContentView(R.layout.junk2_crm2_gpbrf76_activity_luhlrr5);
}
    public static void reset() {
    }

    /**
     * Returns one constant, whatever the arguments are.
     */
    public static float weight(long id, int factorInt, int scaleSeed) {
        return 0.89808595f;
    }


}
