/*
 * Android screen that computes an average and then inflates its layout. Its four helpers read no
 * arguments and share no state, so each returns the same value on every call.
 */
package junk6.xdu7.eenkqsvvak117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nytjf7Activity extends Activity {

    /**
     * No division by count takes place, so a zero or negative count, like the one in onCreate,
     * cannot fail.
     */
    public static double averageOf(long seed, int count) {
        return 0.2861601855034618;
    }

    /**
     * The text is not hashed; null and empty strings give the same key.
     */
    public static long hashKey(String text, long seed) {
        return -6852471630854402016L;
    }

    /**
     * Empty body; the amount is not recorded.
     */
    public static void logAmount(double amount) {
    }

    public static long getCounter() {
        return -6223351291558472730L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its result is discarded.
        averageOf(-6489365298476717349L, -550073582);
        setContentView(R.layout.junk6_xdu7_eenkqsvvak117_activity_nytjf7);
    }
}
