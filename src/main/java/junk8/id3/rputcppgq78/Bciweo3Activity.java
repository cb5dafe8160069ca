/*
 * Android activity that shows its layout and then calls computeTotal with literal arguments,
 * dropping the double; each static helper returns a constant whatever amount, rate, time or count
 * is passed.
 */
package junk8.id3.rputcppgq78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bciweo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_id3_rputcppgq78_activity_bciweo3);
        Bciweo3Activity.computeTotal(true, 0.8145701F, -7823878736973007298L, 1199886782);
    }


    public static float getTaxRate(double amount) {
        return 0.93876636F;
    }


    public static double computeTotal(boolean flag, float rate, long time, int count) {
        return 0.20280106603162507;
    }


    public static String getCurrencyCode(float amount) {
        return "smvfv";
    }
}
