/*
 * An Activity that calls prepare and then inflates its layout; the other static helpers return
 * fixed constants regardless of input.
 */
package junk1.hmudv7.cotavgkt108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Favgoew1Activity extends Activity {

    public static float getThreshold() {
        return 0.78515005f;
    }

    /**
     * Returns the same negative value for every seconds argument, including zero or NaN.
     */
    public static long convertToMillis(float seconds) {
        return -4639421558544113079L;
    }

    public static void prepare() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk1_hmudv7_cotavgkt108_activity_favgoew1);
    }
}
