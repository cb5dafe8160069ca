/*
 * Android screen that calls a notification hook and then inflates its layout. The hook has an
 * empty body.
 */
package junk6.xdu7.eenkqsvvak117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sohoaflt1Activity extends Activity {

    /**
     * Nothing is displayed or logged, whatever the message and count, and a null message is
     * accepted.
     */
    public static void notifyUser(String message, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call has no effect, so the layout set next is all the user sees.
        notifyUser("bhtawkyl", 1007726319);
        setContentView(R.layout.junk6_xdu7_eenkqsvvak117_activity_sohoaflt1);
    }
}
