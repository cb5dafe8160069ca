/*
 * Calls draftRatio before setting its single layout. The draft helpers return fixed values and
 * saveDraft has an empty body, so nothing is persisted.
 */
package junk2.fqqpaf9.pefmndasgnttu109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jqfamj4Activity extends Activity {
    public static float draftWeight() {
        return 0.09121716F;
    }

    public static double draftRatio() {
        return 0.38909732141293996;
    }

    /**
     * Returns one constant long, whatever the weight and flag.
     */
    public static long draftAge(float weight, boolean flag) {
        return 5306699091881750162L;
    }

    public static String draftNote(double ratio, double scale, long seed, float weight) {
        return "qcqrn";
    }

    /**
     * Empty body, so calling it writes nothing.
     */
    public static void saveDraft() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        draftRatio();
        setContentView(R.layout.junk2_fqqpaf9_pefmndasgnttu109_activity_jqfamj4);
    }
}
