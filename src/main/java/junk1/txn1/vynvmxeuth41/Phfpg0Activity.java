/*
 * Activity that calls countItems and then sets its layout; totalPrice is not called from onCreate.
 */
package junk1.txn1.vynvmxeuth41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Phfpg0Activity extends Activity {

    /**
     * Returns a fixed negative long; amount and count are not read.
     */
    public static long totalPrice(double amount, long count) {
        return -6505455850254818124L;
    }

    public static int countItems() {
        return -2091363942;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk1_txn1_vynvmxeuth41_activity_phfpg0);
    }

}
