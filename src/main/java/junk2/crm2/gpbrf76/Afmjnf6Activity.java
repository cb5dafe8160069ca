/*
 * Android screen that, when created, calls a helper that returns a constant float and then
 * inflates its own layout as the content view.
 */
package junk2.crm2.gpbrf76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Afmjnf6Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_crm2_gpbrf76_activity_afmjnf6);
scaleFactor();
}
    /**
     * Reads no state and returns the same value on every call.
     */
    public static float scaleFactor() {
        return 0.10586548f;
    }


}
