package junk8.dgcbqh2.lauuieihukvs52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hmtmo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dgcbqh2_lauuieihukvs52_activity_hmtmo3);
        // Runs after setContentView, so the layout is already in place; readScale returns the same
        // float each time.
        readScale();
    }

    public static float readScale() {
        return 0.9917272f;
    }
    public static float computeWeight(int flags, float height) {
        return 0.17588103f;
    }
    public static int computeHash(long index) {
        return 638997547;
    }
    /**
     * The local is set to a fixed negative value and returned unchanged; no count is computed.
     */
    public static int readCount() {
        int result = -85483764;
        return result;
    }
}
