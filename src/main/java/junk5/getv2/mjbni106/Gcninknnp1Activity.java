/*
 * Calls shouldRetry with fixed arguments and then inflates its layout. None of the three static
 * helpers keeps state.
 */
package junk5.getv2.mjbni106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gcninknnp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gcninknnp1Activity.shouldRetry(false,0.34163582F,true,"mfjuf");
        setContentView(R.layout.junk5_getv2_mjbni106_activity_gcninknnp1);
    }

    public static int priorityLevel() {
        int level = -670559482;
        return level;
    }

    /**
     * Returns true for every combination of inputs, including a null text, because no argument is
     * inspected.
     */
    public static boolean shouldRetry(boolean flag,float ratio,boolean otherFlag,String text) {
        boolean retry = true;
        return retry;
    }

    /**
     * The body is empty, so no sample is stored anywhere.
     */
    public static void recordSample(double first,double second,int count,float ratio) {
    }
}
