/*
 * An Android activity that calls computeBias before setting its layout; computeBias and getHeading
 * each return a single constant, so the call changes no state.
 */
package junk7.xhwd7.rhcbxgmbb1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dffuh4Activity extends Activity {

    public static double computeBias(double base, int i, float mult, boolean enabled) {
        return 0.8698021948109366;
    }

    public static String getHeading() {
        return "cvpwusfx";
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeBias(0.8019571147284912, -1981984250, 0.21808583f, true);
    setContentView(R.layout.junk7_xhwd7_rhcbxgmbb1_activity_dffuh4);
}

}
