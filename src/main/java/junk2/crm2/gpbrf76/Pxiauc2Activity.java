/*
 * Android screen that calls threshold with fixed arguments on creation and then inflates its
 * layout. Every static helper here returns a constant and ignores its parameters, so no result
 * depends on input.
 */
package junk2.crm2.gpbrf76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pxiauc2Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// Returns the same int on each call and touches no fields.
threshold(true, 0.65984136f);
setContentView(R.layout.junk2_crm2_gpbrf76_activity_pxiauc2);
}
    public static double blend(float levelWeight, float scaleOffset) {
        return 0.41500707185846775;
    }

    public static int threshold(boolean levelRef, float scaleFlag) {
        return -1721275627;
    }

    public static int count() {
        return 1488277714;
    }

    public static float offset(String scaleSequence, int offsetFlag, long baseOffset, long flagEnabled) {
        return 0.05751705f;
    }

    public static int lookupIndex(String offsetEnabled) {
        return -562492462;
    }


}
