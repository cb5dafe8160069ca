/*
 * An activity that calls resetState before setting its layout. resetState has an empty body, so
 * the call changes no state.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class AlphaSixthScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk1_uxh0_emimmekfnuburd61_activity_xcnymcfap2);
    }

    public static void resetState() {
    }
}
