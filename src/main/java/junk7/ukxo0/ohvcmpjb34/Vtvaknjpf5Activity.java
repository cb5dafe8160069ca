/*
 * Activity that calls formatName, discards the returned string and then sets its layout. getOffset
 * and getFactor return fixed values.
 */
package junk7.ukxo0.ohvcmpjb34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vtvaknjpf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // formatName reads none of these arguments, so this call does not affect the screen.
        formatName(1935924956340053656L, "bxpwdlg", 0.8667214F, -1253360255137088174L);
        setContentView(R.layout.junk7_ukxo0_ohvcmpjb34_activity_vtvaknjpf5);
    }

    /**
     * Returns one fixed string for every key, secret, ratio and target.
     */
    public static String formatName(long key, String secret, float ratio, long target) {
        return "xvorpdemel";
    }

    public static int getOffset() {
        return -1567257912;
    }

    public static double getFactor() {
        return 0.7237883078093321;
    }

}
