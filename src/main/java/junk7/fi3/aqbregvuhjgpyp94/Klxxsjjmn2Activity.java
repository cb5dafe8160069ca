/*
 * Calls checkAccess before inflating its layout but does not act on the result, so the screen
 * opens whatever it returns. All three static helpers return fixed booleans.
 */
package junk7.fi3.aqbregvuhjgpyp94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Klxxsjjmn2Activity  extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkAccess(false, "tnnt", -1165890165142105451L);      setContentView(R.layout.junk7_fi3_aqbregvuhjgpyp94_activity_klxxsjjmn2);
    }

    /**
     * Returns true for any start, count and end.
     */
    static public boolean isExpired(long start, int count, long end) {
        return true;
    }

    static public boolean isSupported() {
        return false;
    }

    static public boolean checkAccess(boolean flag, String key, long value) {
        return false;
    }





}
