/*
 * Sets the layout first and then calls computeDouble, discarding its value. The helpers return
 * literals, and isEnabled always reports false.
 */
package junk4.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SeventhActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kfvpo1_qrxsrii7_activity_gqclu6);
        // Running this after setContentView is harmless because computeDouble reads no arguments,
        // touches no views and returns 0.5153027309275375 every time.
        computeDouble(-3154765993478763041L, -142610580634892486L, 0.47402364F);
    }

    public static double computeDouble(long id, long seed, float factor) {
        return 0.5153027309275375;
    }

    public static double computeDoubleB() {
        return 0.40258090234345;
    }

    public static boolean isEnabled() {
        return false;
    }

}
