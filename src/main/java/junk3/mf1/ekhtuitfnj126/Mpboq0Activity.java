/*
 * Inflates its layout on creation; both static flag methods ignore their arguments.
 */
package junk3.mf1.ekhtuitfnj126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mpboq0Activity extends Activity {

    /**
     * Gives false for every flag and ratio.
     */
    public static boolean rejectFlag(boolean flag, double ratio) {
        return false;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        resolveFlag(true, 0.07951812623751564, -6189316916632103161L);
        setContentView(R.layout.junk3_mf1_ekhtuitfnj126_activity_mpboq0);
    }

    /**
     * Gives true every time, and onCreate does not store the result.
     */
    public static boolean resolveFlag(boolean flag, double limit, long seed) {
        return true;
    }
}
