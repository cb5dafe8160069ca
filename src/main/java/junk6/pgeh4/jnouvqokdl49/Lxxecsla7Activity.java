/*
 * The activity calls isReady, ignores its answer, and then inflates its layout. isReady returns
 * true for every factor and text, and getLabelText returns one fixed string for any value.
 */
package junk6.pgeh4.jnouvqokdl49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lxxecsla7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.22216219E0F, "lnytdd");
        setContentView(R.layout.junk6_pgeh4_jnouvqokdl49_activity_lxxecsla7);
    }

    public static boolean isReady(float factor, String text) {
        return true;
    }

    public static String getLabelText(long value, float factor) {
        return "jemrm";
    }
}
