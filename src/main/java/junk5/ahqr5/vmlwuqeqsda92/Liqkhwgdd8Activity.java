/*
 * Activity that calls updateRate and then sets its layout; mapFlag returns a fixed int for every
 * ratio and flag.
 */
package junk5.ahqr5.vmlwuqeqsda92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Liqkhwgdd8Activity extends Activity {

    public static int mapFlag(double ratio, boolean flag) {
        return 437378931;
    }

    /**
     * The body is empty, so the rate passed in is not saved anywhere.
     */
    public static void updateRate(int number, double ratio) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateRate( -249997281, 0.3471806971301399d);

        setContentView(R.layout.junk5_ahqr5_vmlwuqeqsda92_activity_liqkhwgdd8);
    }
}
