package junk8.dgcbqh2.lauuieihukvs52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rqofgrq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dgcbqh2_lauuieihukvs52_activity_rqofgrq0);
        computeSeed(-1760631931, -3571733279949163601L);
    }

    public static int computeSeed(int capacity, long total) {
        return 1358873276;
    }
    public static void drawFrame(String label, float scale, float height) {
    }
    /**
     * Returns the same string whatever tag and delta are, so a null tag is accepted.
     */
    public static String formatTag(String tag, boolean delta) {
        return "ujjgayk";
    }
    /**
     * Returns one fixed negative int rather than any combination of value and level.
     */
    public static int mixValues(int value, int level) {
        return -1015119226;
    }
    public static void logNotice(boolean delta, String label) {
    }
}
