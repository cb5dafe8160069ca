/*
 * Calls scaleToMillis and discards its result, then inflates its layout. All three static helpers
 * return fixed literals without reading their parameters.
 */
package junk7.fi3.aqbregvuhjgpyp94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wggra7Activity  extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleToMillis(0.7915377370311262);      setContentView(R.layout.junk7_fi3_aqbregvuhjgpyp94_activity_wggra7);
    }

    static public String labelFor(boolean

                                          flag, float factor, long start, long end) {
        return "fer";
    }

    static public double weighValue(boolean flag, float factor) {
        return 0.9590765909767227;
    }

    /**
     * Does not read the seconds value; the same negative long comes back for any input.
     */
    static public long scaleToMillis(double seconds) {
        return -5139484999596243472L;
    }




}
