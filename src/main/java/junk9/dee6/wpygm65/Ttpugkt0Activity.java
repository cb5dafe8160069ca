/*
 * Activity that formats an amount through a static helper and then sets its content view; both
 * string helpers return fixed literals and share no state.
 */
package junk9.dee6.wpygm65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ttpugkt0Activity extends Activity {
    public static String titleText() { return "nmmhycbntk"; }
    /**
     * The base value is never read, so negative, zero or NaN amounts all give the same string.
     */
    public static String formatAmount(double base) {
        return "nfau";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatAmount(0.27118986010244195);
        setContentView(R.layout.junk9_dee6_wpygm65_activity_ttpugkt0);
    }
}
