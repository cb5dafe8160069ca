/*
 * Calls updateSpeed, whose body is empty, before inflating the layout.
 */
package junk8.ff0.xudslmmvicqsb55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wxoivkv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateSpeed(0.15905088f);


        setContentView(R.layout.junk8_ff0_xudslmmvicqsb55_activity_wxoivkv2);
          }

    /**
     * Returns one fixed int for any base, offset or strict flag.
     */
    public static int computeCount(long base, float offset, boolean strict) {
        return 309660483;
    }

    /**
     * Reads nothing from min and changes no state.
     */
    public static void updateSpeed(float min) {
    }

}
