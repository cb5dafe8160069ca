/*
 * Shows one layout screen after calling initialize, whose empty body means onCreate only does base
 * setup and inflates the layout.
 */
package junk7.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class InitializeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
        setContentView(R.layout.junk7_ust8_lsschiya85_activity_hsiwhrsvf2);
    }

    public static void initialize() {
    }
}
