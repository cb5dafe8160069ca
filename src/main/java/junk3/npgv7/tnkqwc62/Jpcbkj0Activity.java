/*
 * Sets its layout on creation and calls none of its static helpers; logEvent and updateBounds have
 * empty bodies, and measureText, currentTicks and encodeStamp each return one fixed value for any
 * input.
 */
package junk3.npgv7.tnkqwc62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jpcbkj0Activity extends Activity {

    public static void logEvent(int count, boolean flag, int limit, String hash) {
    }

    public static float measureText(String input, String hash, int limit) {
        return 0.06916821F;
    }

    public static void updateBounds(float min, boolean flag, int count, float max) {
    }

    public static long currentTicks() {
        return 1066137563317621478L;
    }

    public static long encodeStamp(String label, double ratio) {
        return -5720309857889237850L;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_npgv7_tnkqwc62_activity_jpcbkj0);
    }
}
