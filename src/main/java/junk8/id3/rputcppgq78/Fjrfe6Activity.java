/*
 * Android activity that calls isConfirmed and drops its true result, then shows its layout; the
 * helpers return literals and cancelOrder has an empty body, so no order data is stored or
 * changed.
 */
package junk8.id3.rputcppgq78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fjrfe6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fjrfe6Activity.isConfirmed();
        setContentView(R.layout.junk8_id3_rputcppgq78_activity_fjrfe6);
    }


    public static int getOrderCount(long time) {
        return 690973895;
    }


    public static boolean isConfirmed() {
        return true;
    }


    public static void cancelOrder() {
    }


    public static long getOrderId() {
        return -6269758206721573796L;
    }


    /**
     * Returns true for any amount, including zero and negative amounts.
     */
    public static boolean isRefundable(double amount) {
        return true;
    }
}
