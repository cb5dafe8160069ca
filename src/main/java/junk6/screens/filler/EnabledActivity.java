/*
 * Calls isEnabled and then shows a fixed layout; isEnabled always answers true and getScale
 * returns a constant, while configure accepts its key, value and id without storing anything.
 */
package junk6.screens.filler;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class EnabledActivity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.28341154618298925d);
        setContentView(R.layout.junk6_edbqip5_rgpkgcknedfh90_activity_lufhwtouf6);
    }

    public static void configure(String key, float value, String id) {
    }

    public static boolean isEnabled(double flag) {
        return true;
    }

    public static float getScale(long id) {
        return 0.3787917f;
    }
}
