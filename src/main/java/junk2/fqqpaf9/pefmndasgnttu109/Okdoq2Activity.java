/*
 * Only inflates its layout in onCreate. None of the filter helpers is called there, and each
 * returns a constant or, in the case of applyFilter, does nothing.
 */
package junk2.fqqpaf9.pefmndasgnttu109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Okdoq2Activity extends Activity {
    /**
     * The max and scale bounds are not applied, and the result is the same negative int for every
     * input.
     */
    public static int filterLimit(boolean flag, double ratio, int max, double scale) {
        return -49149546;
    }

    public static long filterSeed(long seed, double ratio, long id, boolean flag) {
        return 5674227087300879157L;
    }

    public static String filterLabel(int index, float weight) {
        return "nkgmls";
    }

    public static String filterKey(String name) {
        return "mgv";
    }

    /**
     * Empty body, so no filter is applied for any flag, name or index.
     */
    public static void applyFilter(boolean flag, String name, int index) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_fqqpaf9_pefmndasgnttu109_activity_okdoq2);
    }
}
