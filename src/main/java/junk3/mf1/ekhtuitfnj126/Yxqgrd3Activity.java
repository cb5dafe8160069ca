/*
 * Sets its layout first, then calls isBelowLimit, which returns false for any ratio; the result is
 * not kept, so the call has no effect.
 */
package junk3.mf1.ekhtuitfnj126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yxqgrd3Activity extends Activity {

    public static boolean isBelowLimit(double ratio) {
        return false;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_mf1_ekhtuitfnj126_activity_yxqgrd3);
        isBelowLimit(0.720226059460391);
    }
}
