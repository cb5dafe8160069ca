/*
 * Passes fixed values to applyFactor, whose body is empty, then sets the layout; adjustAmount and
 * readStamp return constants no matter what they receive.
 */
package junk2.ty7.pwfmjbw60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bmsbx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFactor(0.9725675556934198, true, 0.6091741F);
        setContentView(R.layout.junk2_ty7_pwfmjbw60_activity_bmsbx6);
    }

    public static void applyFactor(double ratio, boolean flag, float offset) {
    }

    /**
     * Returns the same value for any amount, including zero or NaN.
     */
    public static double adjustAmount(double amount) {
        return 0.286950928622723;
    }

    public static long readStamp() {
        return -9041576628933999423L;
    }
}
