/*
 * Activity that calls hashPair, discards the long it returns and then sets its layout. clearQueue
 * has an empty body, and the other helpers return fixed values whatever they receive.
 */
package junk7.ukxo0.ohvcmpjb34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ncbelse7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hashPair ignores both strings, so the result is the same constant for any pair.
        hashPair("xklrpxjx", "yhmitwurty");
        setContentView(R.layout.junk7_ukxo0_ohvcmpjb34_activity_ncbelse7);
    }

    public static void clearQueue() {
    }

    public static int countRetries() {
        return 1281961747;
    }

    public static float measureDelay(boolean enabled, double score) {
        return 0.28345466F;
    }

    /**
     * Returns one fixed long for every pair of strings, including nulls.
     */
    public static long hashPair(String first, String second) {
        return -2800720895475030672L;
    }

}
