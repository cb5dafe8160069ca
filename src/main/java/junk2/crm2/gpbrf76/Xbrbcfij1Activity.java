/*
 * Android screen that, when created, calls alphaLevel, a method returning a fixed float, and then
 * sets its layout.
 */
package junk2.crm2.gpbrf76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xbrbcfij1Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
alphaLevel();
setContentView(R.layout.junk2_crm2_gpbrf76_activity_xbrbcfij1);
}
    public static float alphaLevel() {
        return 0.8319906f;
    }


}
