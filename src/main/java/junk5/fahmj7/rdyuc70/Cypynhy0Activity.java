/*
 * Shows its own layout when the activity is created; the two static helpers keep no state and are
 * not called from onCreate.
 */
package junk5.fahmj7.rdyuc70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cypynhy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_fahmj7_rdyuc70_activity_cypynhy0);
    }

    public static void consumeValue(double value) {
    }

    /**
     * Returns 0.73873985F whatever the arguments are, since none of them is read.
     */
    public static float computeRatio(double value,String text,int count,boolean flag) {
        float ratio = 0.73873985F;
        return ratio;
    }
}
