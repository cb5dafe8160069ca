/*
 * Calls logEvent with fixed arguments before showing its layout; nothing is written anywhere
 * because logEvent has an empty body.
 */
package junk0.yhs7.tngkislkww52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kgitwj1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent(51820242,-8760708984593202922l,"jetoqa",-3888502066765068468l);
        setContentView(R.layout.junk0_yhs7_tngkislkww52_activity_kgitwj1);
    }

    /**
     * Returns one fixed int whatever value is passed, NaN and infinities included.
     */
    public static int quantize(double value){return 1312621954;}

    public static void logEvent(int code, long count, String label, long timestamp){}
}
