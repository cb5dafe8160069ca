/*
 * Android activity that calls isCouponApplied before showing its layout and ignores the boolean;
 * the helpers return fixed literals or, in the case of processPayment, have an empty body, so no
 * payment or coupon state is read or kept.
 */
package junk8.id3.rputcppgq78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Evjeq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Evjeq7Activity.isCouponApplied(436612383, false);
        setContentView(R.layout.junk8_id3_rputcppgq78_activity_evjeq7);
    }


    public static String getPaymentMethod() {
        return "reysme";
    }


    public static boolean isCouponApplied(int code, boolean flag) {
        return true;
    }


    public static void processPayment(String text, double amount, int count) {
    }


    public static int getShippingDays(float value, boolean flag) {
        return 88380533;
    }


    public static int getDiscountCents(float value, int count) {
        return -1777853209;
    }
}
