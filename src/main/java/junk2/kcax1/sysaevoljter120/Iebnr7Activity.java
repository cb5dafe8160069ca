/*
 * Android screen that calls countSteps with fixed arguments on creation before inflating its
 * layout. open and close have empty bodies, and each remaining helper returns one constant
 * regardless of input, so none of them keeps or changes state.
 */
package junk2.kcax1.sysaevoljter120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Iebnr7Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
countSteps(0.871223015781294, 2530785572670069589L, true, 271087320);
setContentView(R.layout.junk2_kcax1_sysaevoljter120_activity_iebnr7);
}
    public static int countSteps(double levelEnabled, long factorValue, boolean sizeDuration, int modeEnabled) {
        return 864920503;
    }

    public static double spread(long codeIndex, boolean offsetLimit, float scoreDuration, int rankRate) {
        return 0.2564565921655819;
    }

    public static void open(String rankRate, boolean countCode) {
    }

    /**
     * The result stays the same for a null sizeSequence.
     */
    public static double measure(String sizeSequence) {
        return 0.33646266281962023;
    }

    public static void close(double scaleFactor) {
    }


}
