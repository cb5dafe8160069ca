/*
 * Sets the layout before calling weighValue and dropping its result. weighValue and buildToken
 * each return a fixed number, so buildToken gives the same token for any id, name, time or count.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ValueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hv2_riytxqnqud110_activity_nxatp6);

        weighValue(644883785, 0.37671298f, false);
    }

    public static double weighValue(int value, float weight, boolean flag) {
        return 0.1553476627589817d;
    }

    public static long buildToken(int id, String name, long time, int count) {
        return -3656010166658214179L;
    }

}
