/*
 * Sets the layout and then calls readScale, dropping its result. readScale and nextDelay both
 * return constants, and nextDelay gives the same negative value whether flag is true or false.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hv2_riytxqnqud110_activity_sutyiymtj0);

        readScale();
    }

    public static long nextDelay(boolean flag) {
        return -2168031889052122395L;
    }

    public static float readScale() {
        return 0.512254f;
    }
}
