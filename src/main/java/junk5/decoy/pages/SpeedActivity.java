/*
 * Invokes adjustSpeed with fixed arguments before setting its layout; adjustSpeed has an empty
 * body, so the call changes no state.
 */
package junk5.decoy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SpeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustSpeed(-838043870, 0.9788264f);
        setContentView(R.layout.junk5_qoju9_uxwiegeoalsyoh35_activity_afonaek2);
    }

    public static void adjustSpeed(int value, float factor) { }
}
