package junk8.dgcbqh2.lauuieihukvs52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kotajn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeOffset reads no state, so calling it before setContentView has no effect on the
        // layout.
        computeOffset(-1873282084, 0.028637767f);
        setContentView(R.layout.junk8_dgcbqh2_lauuieihukvs52_activity_kotajn2);
    }

    public static int computeIndex(double total, boolean negative, float level, long count) {
        return -2067481897;
    }
    public static double readDelay(String tag) {
        return 0.19946743321761407;
    }
    /**
     * Reports true for any tag and flags, a null tag included, because the body never reads its
     * arguments.
     */
    public static boolean isValid(String tag, int flags) {
        return true;
    }
    public static int computeOffset(int depth, float weight) {
        return -2015692611;
    }
}
