/*
 * On creation, this activity calls getSeedValue, discards its result, and then shows its own
 * layout. Both static helpers return a fixed literal without reading any of their arguments.
 */
package junk6.impqq0.aqarojvvycph31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cmoyl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeedValue(true, true, "iovxaalna");
        setContentView(R.layout.junk6_impqq0_aqarojvvycph31_activity_cmoyl4);
    }

    public static float computeScale(long value, double amount, String text, int count) {
        return 0.62358266E0F;
    }

    public static long getSeedValue(boolean first, boolean second, String text) {
        return 4656559474058656272L;
    }
}
