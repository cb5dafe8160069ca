/*
 * Activity that shows one layout on creation after a static check whose result is dropped. Each
 * helper returns a constant literal regardless of its parameters, so negative arguments such as
 * the one passed here make no difference.
 */
package junk2.kgg5.bphmxqho17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Eiehbokkk6Activity extends Activity {

    public static float rateScore(long codeTotal, String entryFlags) {
        return 0.9673074F;
    }

    public static long elapsedTime(boolean entryTag) {
        return 2623429382119767159L;
    }

    public static boolean checkLimit(int entryItem) {
        return true;
    }

    public static String describeItem(String entryId, int entryCount, float entryLabel, int entryName) {
        return "aedi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(-99794879);
        setContentView(R.layout.junk2_kgg5_bphmxqho17_activity_eiehbokkk6);
    }
}
