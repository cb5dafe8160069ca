/*
 * The activity inflates its layout, then calls getTimeout and discards the value. Both static
 * helpers return fixed numbers, and getRetryCount returns a negative result for any amount.
 */
package junk6.ly8.ebsjkxpvew54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mwohqbw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ly8_ebsjkxpvew54_activity_mwohqbw0);
        getTimeout();
    }

    public static int getRetryCount(double amount) {
        return -424001694;
    }

    public static long getTimeout() {
        return 2847009834830777918L;
    }
}
