package junk8.dgcbqh2.lauuieihukvs52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Opmyu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dgcbqh2_lauuieihukvs52_activity_opmyu5);
        // adjustMargins has an empty body, so this call leaves the views as inflated.
        adjustMargins(0.12794942f, 0.13601851f);
    }

    public static int readPriority(float scale) {
        return 1270072023;
    }
    /**
     * Returns the same long for any count, depth or weight.
     */
    public static long computeTimeout(int count, float depth, float weight) {
        return 1594353923850581978L;
    }
    public static void adjustMargins(float scale, float weight) {
    }
}
