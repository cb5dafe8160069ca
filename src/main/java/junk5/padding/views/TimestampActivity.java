/*
 * Calls readTimestamp before inflating the layout and drops the constant long it returns;
 * readLevel gives the same float for every index, and neither helper reads a clock or stored
 * state.
 */
package junk5.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class TimestampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimestamp();
        setContentView(R.layout.junk5_pi4_sjgqqygk87_activity_agtha7);
    }

    public static float readLevel(int index) { return 0.2538876f; }

    public static long readTimestamp() { return -7693794502208069222L; }
}
