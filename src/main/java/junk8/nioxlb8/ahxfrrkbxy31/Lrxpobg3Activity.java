/*
 * Activity that calls measureDelay with a fixed stamp while being created and then inflates its
 * layout; neither static method reads its arguments or any state.
 */
package junk8.nioxlb8.ahxfrrkbxy31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lrxpobg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Lrxpobg3Activity.measureDelay(8021696066261286254L);
        setContentView(R.layout.junk8_nioxlb8_ahxfrrkbxy31_activity_lrxpobg3);
    }
    public static double measureDelay(final long stamp)
    {
        return 0.2800727461893231D;
    }

    /**
     * Returns one fixed string regardless of stamp, scale and tag.
     */
    public static String formatLabel(final long stamp, final float scale, final String tag) {
        return "cgqssn";
    }
}
