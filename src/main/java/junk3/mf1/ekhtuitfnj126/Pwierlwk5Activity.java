/*
 * Inflates its layout on creation; getThreshold returns the same double for true and false, so the
 * call before setContentView changes nothing.
 */
package junk3.mf1.ekhtuitfnj126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pwierlwk5Activity extends Activity {

    public static double getThreshold(boolean flag) {
        return 0.6490978334087021;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        getThreshold(false);
        setContentView(R.layout.junk3_mf1_ekhtuitfnj126_activity_pwierlwk5);
    }
}
