/*
 * Activity that calls adjustLevel and then inflates its layout; adjustLevel reads none of its four
 * parameters and gives the same int every time.
 */
package junk4.rftui4.jyjqfpwl81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wpswx0Activity extends Activity {

    public static int adjustLevel(int number, boolean flag, float factor, boolean otherFlag) {
        return 1676346457;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, and the layout chosen does not depend on it.
        adjustLevel( 1623693157, false, 0.4355846F, false);

        setContentView(R.layout.junk4_rftui4_jyjqfpwl81_activity_wpswx0);
    }
}
