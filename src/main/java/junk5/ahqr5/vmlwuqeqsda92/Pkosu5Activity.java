/*
 * Activity that inflates its layout and then calls timeoutSeconds.
 */
package junk5.ahqr5.vmlwuqeqsda92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pkosu5Activity extends Activity {

    /**
     * Reads neither argument and always returns the same int.
     */
    public static int countRetries(double ratio, float factor) {
        return -955198667;
    }

    /**
     * Takes no input and returns one fixed double.
     */
    public static double timeoutSeconds() {
        return 0.9685894957142175d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_ahqr5_vmlwuqeqsda92_activity_pkosu5);
        timeoutSeconds();
    }
}
