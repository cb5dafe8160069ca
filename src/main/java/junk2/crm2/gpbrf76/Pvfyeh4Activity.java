/*
 * Android screen that, on creation, passes a fixed long to touch and then inflates its layout. The
 * other static helpers each return one constant and read none of their arguments.
 */
package junk2.crm2.gpbrf76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pvfyeh4Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// touch has an empty body, so this call changes no state before the layout is set.
touch(-519980311122386681L);
setContentView(R.layout.junk2_crm2_gpbrf76_activity_pvfyeh4);
}
    public static float ratio(String flagLimit, double offsetLimit, float levelFlag, int baseInt) {
        return 0.8210329f;
    }

    public static String tag(float limitInt, String factorScale) {
        return "qnkgre";
    }

    public static void touch(long baseMillis) {
    }

    public static String label(double scaleFlag, double offsetDuration, float levelValue) {
        return "tfkekkxhds";
    }

    public static long sequence(boolean factorUntil, boolean levelDuration, long limitEnabled, double offsetStart) {
        return 6237647843296489306L;
    }


}
