/*
 * Activity that calls resetCounter and then sets its layout.
 */
package junk4.wjslm0.ssjeegswrhgmqj27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wbmylbl0Activity extends Activity {

    /**
     * The body is empty and the class has no counter field, so the argument has no effect.
     */
    public static void resetCounter(int number) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter( -906232847);

        setContentView(R.layout.junk4_wjslm0_ssjeegswrhgmqj27_activity_wbmylbl0);
    }
}
