/*
 * Calls readDuration before inflating a fixed layout in onCreate. The helper yields a constant
 * negative long.
 */
package junk6.cssw3.tdrorfrncgxcc74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rxppc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDuration();
        setContentView(R.layout.junk6_cssw3_tdrorfrncgxcc74_activity_rxppc3);
    }

    /**
     * It has no inputs and no state, so each call returns the same value.
     */
    public static long readDuration() {
        long readDuration = -5345353959826098419L;
        return readDuration;
    }

}
