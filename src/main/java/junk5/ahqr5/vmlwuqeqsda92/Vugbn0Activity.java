/*
 * Activity that calls defaultSeed and then sets its layout.
 */
package junk5.ahqr5.vmlwuqeqsda92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vugbn0Activity extends Activity {

    /**
     * Ignores all three inputs and returns a fixed long.
     */
    public static long mixSeed(int number, float factor, long amount) {
        return -3862456895327673360L;
    }

    /**
     * Takes no input, and onCreate does not store the long it returns.
     */
    public static long defaultSeed() {
        return -4077228709340176859L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultSeed();

        setContentView(R.layout.junk5_ahqr5_vmlwuqeqsda92_activity_vugbn0);
    }
}
