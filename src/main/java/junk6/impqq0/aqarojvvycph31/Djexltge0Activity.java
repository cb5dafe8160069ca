/*
 * onCreate calls getOffset, ignores the long it returns, and then inflates its layout. Every
 * static method here returns a hard-coded value that no argument affects. Any input, including a
 * null string, therefore gives the same result.
 */
package junk6.impqq0.aqarojvvycph31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Djexltge0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset(5798154821086228553L, true, false, 0.04361550355320509);
        setContentView(R.layout.junk6_impqq0_aqarojvvycph31_activity_djexltge0);
    }

    public static int getCount(double amount) {
        return 1645985742;
    }

    public static String getName(String first, int firstCount, String second, int secondCount) {
        return "bepkoy";
    }

    public static long getOffset(long value, boolean first, boolean second, double amount) {
        return 3160205272330358069L;
    }

    public static String getCode(long value, double amount, float factor) {
        return "dwkurrknu";
    }

    public static String getLabel() {
        return "nkm";
    }
}
