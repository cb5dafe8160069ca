/*
 * Shows one layout screen after calling toTicks and discarding its returned long, which is the
 * same constant for any float argument.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class TicksActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTicks(0.0053919554F);
        setContentView(R.layout.junk7_xtclw5_mqvspf54_activity_qroacvyw0);
    }

    public static long toTicks(float id) {
        return -7918402008432711861L;
    }
}
