/*
 * When created, the activity only inflates its layout. Its four static getters take no part in
 * that and keep no state. getRatioValue ignores its text, and getDeadline returns a negative long.
 */
package junk6.pgeh4.jnouvqokdl49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yfrouevr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pgeh4_jnouvqokdl49_activity_yfrouevr2);
    }

    public static float getRatioValue(String text) {
        return 0.30688012E0F;
    }

    public static double getSpan() {
        return 0.529776929338194;
    }

    public static int getNumber() {
        return 235998724;
    }

    public static long getDeadline() {
        return -6590486773992954379L;
    }
}
