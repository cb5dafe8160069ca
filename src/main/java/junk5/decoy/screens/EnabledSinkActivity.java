/*
 * Shows a fixed layout on creation, and its static methods ignore their parameters and return
 * constants: isEnabled returns true and getTotal returns one fixed int.
 */
package junk5.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class EnabledSinkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean from isEnabled is not checked, so nothing branches on it before the layout
        // is set.
        isEnabled(102796881505871290L, 0.3036384f);
        setContentView(R.layout.junk5_hb8_iywqr86_activity_kgdkllh4);
    }

    public static boolean isEnabled(long timestamp, float direction){
        return true;
    }

    public static int getTotal(String path, String status){
        return -342527096;
    }
}
