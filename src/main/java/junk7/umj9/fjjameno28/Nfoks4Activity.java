/*
 * An Android activity that sets its layout in onCreate and then calls measureRatio, which, like
 * the other two static helpers, returns a fixed constant and ignores its arguments.
 */
package junk7.umj9.fjjameno28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nfoks4Activity extends Activity {

    public static int getLevel(float a) {
        return 871094413;
    }

    public static long hashName(String text) {
        return 1803888229301207691L;
    }

    public static double measureRatio(String text, String text2, String text3, boolean z) {
        return 0.18048809035535607;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_umj9_fjjameno28_activity_nfoks4);
    // The ratio this call returns is not kept.
    measureRatio("sscubmbn", "bvwte", "ahxfxfl", true);
}

}
