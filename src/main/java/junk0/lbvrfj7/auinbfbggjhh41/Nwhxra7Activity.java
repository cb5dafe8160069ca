/*
 * On creation, shows its layout and then passes a delay value to a static method whose body does
 * nothing.
 */
package junk0.lbvrfj7.auinbfbggjhh41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nwhxra7Activity extends Activity {

    /**
     * Empty body: neither the delay nor the flag has any effect.
     */
    public static void applyDelay(long delay, boolean enabled) {
    }

    /**
     * Returns a fixed string regardless of the flag.
     */
    public static String buildLabel(boolean enabled) {
        return "krxtlomilq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lbvrfj7_auinbfbggjhh41_activity_nwhxra7);

        applyDelay(6192050468225551112L, true);
    }
}
