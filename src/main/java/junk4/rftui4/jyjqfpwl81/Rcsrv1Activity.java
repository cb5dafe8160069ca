/*
 * Activity that calls isEnabled and then inflates its own layout in onCreate.
 */
package junk4.rftui4.jyjqfpwl81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rcsrv1Activity extends Activity {

    /**
     * Takes no input and returns false on every call.
     */
    public static boolean isEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout below is set whatever this returns.
        isEnabled();

        setContentView(R.layout.junk4_rftui4_jyjqfpwl81_activity_rcsrv1);
    }
}
