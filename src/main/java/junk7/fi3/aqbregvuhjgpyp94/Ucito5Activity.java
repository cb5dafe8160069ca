/*
 * On creation it only inflates its layout. The two static helpers are not called here, and each
 * returns a fixed literal.
 */
package junk7.fi3.aqbregvuhjgpyp94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ucito5Activity  extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_fi3_aqbregvuhjgpyp94_activity_ucito5);
    }

    static public long accumulateTotal(double ratio, float factor, int count, long total) {
        return 5557130488132070969L;
    }

    /**
     * Rejects every input, including null and empty strings, by returning false.
     */
    static public boolean validateInput(String input) {
        return false;
    }




}
