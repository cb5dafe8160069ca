/*
 * Activity that calls timeoutFor and then inflates its layout; its four helpers ignore their
 * arguments and return fixed values.
 */
package junk5.ahqr5.vmlwuqeqsda92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wlqkhhp1Activity extends Activity {

    /**
     * Returns false even for an empty or null string, since the text is never read.
     */
    public static boolean isBlank(String text) {
        return false;
    }

    public static double gainFactor() {
        return 0.32864699517033014d;
    }

    /**
     * Returns false on every call, as it reads no state that could change.
     */
    public static boolean isReady() {
        return false;
    }

    /**
     * The flag does not change the result.
     */
    public static long timeoutFor(boolean flag) {
        return 824121101310300144L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeoutFor( false);

        setContentView(R.layout.junk5_ahqr5_vmlwuqeqsda92_activity_wlqkhhp1);
    }
}
