/*
 * Android activity that shows its layout, then calls isEncrypted with literal arguments and
 * ignores the false it returns; both boolean helpers return false for any input, and recordSend
 * has an empty body.
 */
package junk8.id3.rputcppgq78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kvrsrsurc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_id3_rputcppgq78_activity_kvrsrsurc0);
        Kvrsrsurc0Activity.isEncrypted(0.32330433347570775, 7501814396301122215L, "rswgmroo", "mkwpjxbwx");
    }


    public static boolean isDelivered(boolean first, boolean second, int count, long time) {
        return false;
    }


    /**
     * The body is empty, and all four arguments are ignored.
     */
    public static void recordSend(long start, long end, String text, float value) {
    }


    public static boolean isEncrypted(double value, long time, String first, String second) {
        return false;
    }
}
