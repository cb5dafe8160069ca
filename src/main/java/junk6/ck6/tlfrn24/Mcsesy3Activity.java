/*
 * Shows a fixed layout in onCreate without calling any helper. The static readers return fixed
 * float, long and int values, and applyMargin has an empty body.
 */
package junk6.ck6.tlfrn24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mcsesy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ck6_tlfrn24_activity_mcsesy3);
    }

    public static float readScale(boolean length) {
        float readScale = 0.01881373F;
        return readScale;
    }

    /**
     * Has no effect for any flag.
     */
    public static void applyMargin(float flag) {
    }

    public static long readMarker() {
        long readMarker = 8999254296979183884L;
        return readMarker;
    }

    public static int readCounter() {
        int readCounter = 420467293;
        return readCounter;
    }

}
