/*
 * Activity that calls isEnabled in onCreate, ignores the answer, and then sets its layout;
 * isEnabled always returns true, and prepare does nothing.
 */
package junk8.pn5.jjpum56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vbyjpx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Vbyjpx3Activity.isEnabled();
        setContentView(R.layout.junk8_pn5_jjpum56_activity_vbyjpx3);
    }
    public static void prepare()
    {
    }

    public static boolean isEnabled() {
        return true;
    }
}
