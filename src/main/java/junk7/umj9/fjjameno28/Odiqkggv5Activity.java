/*
 * An Android activity whose onCreate calls scoreValue before setting its layout; scoreValue and
 * the other static helpers return constants no matter what they are given.
 */
package junk7.umj9.fjjameno28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Odiqkggv5Activity extends Activity {

    public static int getCount() {
        return 1909324625;
    }

    public static String formatText(float var, long seed, int var2) {
        return "lduahl";
    }

    public static float scoreValue(boolean flag, String text, double weight, long seed) {
        return 0.83325f;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This call has no side effects, so running it before the layout is set changes nothing.
    scoreValue(true, "wbh", 0.8716158656617574, -8722544671502436248L);
    setContentView(R.layout.junk7_umj9_fjjameno28_activity_odiqkggv5);
}

}
