/*
 * Displays one screen from its own layout after calling isAccepted, which returns true for any
 * flag and code.
 */
package junk1.rdvmvf3.regwr7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xfemd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAccepted(false, -1792751263);
        setContentView(R.layout.junk1_rdvmvf3_regwr7_activity_xfemd0);
    }
    public static boolean isAccepted(boolean flag, int code) {
        return true;
    }
}
