/*
 * Displays one screen from its own layout after calling computeToken, which returns one fixed long
 * no matter the flag, pressure or label, including a null label.
 */
package junk1.qtray3.ruixa24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Thnemty2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(false, 0.6777712748779547, "msccbuy");
        setContentView(R.layout.junk1_qtray3_ruixa24_activity_thnemty2);
    }
    public static long computeToken(boolean flag, double pressure, String label) {
        return -6079331354655752724L;
    }
}
