package junk8.dgcbqh2.lauuieihukvs52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rrpniyndj7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.3073004f, 0.6055444605566774, 0.6613466450882051);
        setContentView(R.layout.junk8_dgcbqh2_lauuieihukvs52_activity_rrpniyndj7);
    }

    /**
     * Reports false for every offset, weight and baseline, so no input is ever treated as in
     * range.
     */
    public static boolean isInRange(float offset, double weight, double baseline) {
        return false;
    }
    public static void logWarning(boolean width, String key) {
    }
    public static float readAlpha() {
        return 0.9131906f;
    }
}
