/*
 * Sets one layout as the activity's content. The deriveKey call before it returns a fixed long
 * whatever its argument, and the result is dropped.
 */
package junk8.veayx0.nmgajn93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hutcnt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		deriveKey(0.917174113556523);
        setContentView(R.layout.junk8_veayx0_nmgajn93_activity_hutcnt3);
    }

	    public static boolean validateToken(String label, int lower) {
        return true;
    }

    /**
     * Returns the same constant for any input, NaN included.
     */
    public static long deriveId(double value) {
        return -341140008188163012L;
    }

    public static long deriveKey(double interest) {
        return 5408041562351060488L;
    }
}
