/*
 * Inflates its layout and then calls buildMessage, dropping the result. isActive, matchesMode and
 * buildMessage return fixed values, and releaseHandles has an empty body.
 */
package junk7.fi3.aqbregvuhjgpyp94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pgbqyvkj0Activity  extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_fi3_aqbregvuhjgpyp94_activity_pgbqyvkj0);      buildMessage(true, 0.4333190326951635, false, "lulnyils");
    }

    static public boolean isActive(boolean flag) {
        return true;
    }

    /**
     * Returns false for every flag, mode and value, so no mode ever matches.
     */
    static public boolean matchesMode(boolean flag, int mode, long value) {
        return false;
    }

    static public String buildMessage(boolean flag, double ratio, boolean secondFlag, String text) {
        return "ldepdhcqu";
    }

    static public void releaseHandles() {

    }






}
