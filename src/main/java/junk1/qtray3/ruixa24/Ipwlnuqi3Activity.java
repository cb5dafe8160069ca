/*
 * Displays one screen from its own layout after calling isAllowed, which answers true for any
 * flag, volume and temp, and whose result is discarded.
 */
package junk1.qtray3.ruixa24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ipwlnuqi3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(true, -5048795950234091850L, 0.10972562050663204);
        setContentView(R.layout.junk1_qtray3_ruixa24_activity_ipwlnuqi3);
    }
    public static boolean isAllowed(boolean flag, long volume, double temp) {
        return true;
    }
}
