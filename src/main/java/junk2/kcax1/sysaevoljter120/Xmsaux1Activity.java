/*
 * Android screen that calls elapsed on creation and then inflates its layout. tick has an empty
 * body, and the other helpers return constants.
 */
package junk2.kcax1.sysaevoljter120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xmsaux1Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
elapsed();
setContentView(R.layout.junk2_kcax1_sysaevoljter120_activity_xmsaux1);
}
    public static int scoreIndex(String limitSize, double weightScale) {
        return -1216089574;
    }

    public static double ratioValue() {
        return 0.11553831863337438;
    }

    /**
     * Returns the same long on each call and reads no clock.
     */
    public static long elapsed() {
        return 6836158544133168026L;
    }

    public static void tick() {
    }


}
