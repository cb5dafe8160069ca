/*
 * Only sets its layout when created. The badge helpers are not called from onCreate, and each
 * returns a constant or, in the case of awardBadge, does nothing.
 */
package junk2.fqqpaf9.pefmndasgnttu109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uekewu6Activity extends Activity {
    public static String badgeTitle(boolean flag, float weight, long seed, float scale) {
        return "bdykhw";
    }

    /**
     * Returns true for every index, ratio and flag.
     */
    public static boolean badgeUnlocked(int index, double ratio, boolean flag) {
        return true;
    }

    public static String badgeColor(double ratio, float r, float g) {
        return "ahbcrm";
    }

    /**
     * Yields the same negative long regardless of id, index, name or count.
     */
    public static long badgePoints(long id, int index, String name, int count) {
        return -6419594315040744751L;
    }

    public static void awardBadge(float weight, double ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_fqqpaf9_pefmndasgnttu109_activity_uekewu6);
    }
}
