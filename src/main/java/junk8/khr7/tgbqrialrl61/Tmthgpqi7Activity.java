/*
 * onCreate just sets a fixed layout. The four static helpers each return a constant whatever they
 * are passed, and they share no state.
 */
package junk8.khr7.tgbqrialrl61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tmthgpqi7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_khr7_tgbqrialrl61_activity_tmthgpqi7);

    }

    /**
     * Returns true for every token and flag.
     */
    public static boolean checkFlag(long token, boolean value) {
        return true;
    }

    public static int countItems(float status, String id, boolean value, float source) {
        return 698324935;
    }

    public static float measureHeight(int score, String name, double threshold) {
        return 0.9763985F;
    }

    /**
     * Ignores all four arguments and returns one fixed int.
     */
    public static int computeCode(int label, float delta, double id, long status) {
        return 678847618;
    }
}
