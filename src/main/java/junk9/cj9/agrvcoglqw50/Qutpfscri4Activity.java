/*
 * Activity that calls isReady, which returns false for any name, stamp and limit, and then sets
 * its layout; the boolean result does not decide anything in onCreate.
 */
package junk9.cj9.agrvcoglqw50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qutpfscri4Activity extends Activity {
    public static boolean isReady(String name, long stamp, long limit) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady("vynsl", -1236069535187108880L, -1307976878612592670L);
        setContentView(R.layout.junk9_cj9_agrvcoglqw50_activity_qutpfscri4);
    }
}
