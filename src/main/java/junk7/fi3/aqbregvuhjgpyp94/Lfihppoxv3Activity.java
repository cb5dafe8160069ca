/*
 * Calls formatAmount and discards the text, then inflates its layout. flushBuffer and updateMeter
 * have empty bodies; formatAmount and sampleTime return fixed literals regardless of their
 * arguments.
 */
package junk7.fi3.aqbregvuhjgpyp94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lfihppoxv3Activity  extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatAmount(0.32279637200261035);      setContentView(R.layout.junk7_fi3_aqbregvuhjgpyp94_activity_lfihppoxv3);
    }

    /**
     * Does not format the amount; any value, negative or NaN, yields the same string.
     */
    static public String formatAmount(double amount) {
        return "oknn";
    }

    static public void flushBuffer() {

    }

    static public void updateMeter(float level, boolean flag, int count) {
    }

    static public long sampleTime(boolean flag, float factor, boolean secondFlag, double ratio) {
        return 8723393912903438912L;
    }






}
