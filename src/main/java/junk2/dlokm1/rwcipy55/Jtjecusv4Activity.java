/*
 * Android screen that inflates its layout first and then calls applyConfig with fixed values.
 * applyConfig and bindKey have empty bodies, while seedValue and describe return constants.
 */
package junk2.dlokm1.rwcipy55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jtjecusv4Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_dlokm1_rwcipy55_activity_jtjecusv4);
// Runs after setContentView, but because the body is empty the order has no effect.
applyConfig(0.7503412881266157, -2041143453, 0.11110699f, "refbkdetr");
}
    public static long seedValue() {
        return 138909616603110452L;
    }

    public static void bindKey(long seedFlag, String durationMode) {
    }

    public static String describe(int limitType) {
        return "oduxbhc";
    }

    public static void applyConfig(double seedBase, int scaleFlag, float levelEnabled, String offsetMode) {
    }


}
