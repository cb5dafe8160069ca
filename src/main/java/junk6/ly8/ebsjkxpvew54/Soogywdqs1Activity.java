/*
 * The activity calls getRate, ignores the float it yields, and then sets its layout. The three
 * static getters keep no state and each returns a literal. getIndex ignores both its amount and
 * its value.
 */
package junk6.ly8.ebsjkxpvew54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Soogywdqs1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate();
        setContentView(R.layout.junk6_ly8_ebsjkxpvew54_activity_soogywdqs1);
    }

    public static float getRate() {
        return 0.4205134E0F;
    }

    public static int getIndex(double amount, long value) {
        return -972542339;
    }

    public static double getRatio() {
        return 0.07843079139702891;
    }
}
