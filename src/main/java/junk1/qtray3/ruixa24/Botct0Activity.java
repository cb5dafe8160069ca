/*
 * Displays one screen from its own layout after calling a hash helper that returns one fixed long
 * for any message, flag and float.
 */
package junk1.qtray3.ruixa24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Botct0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash("wkrkxbfhhs", false, 0.18360484F);
        setContentView(R.layout.junk1_qtray3_ruixa24_activity_botct0);
    }
    public static long computeHash(String message, boolean enabled, float x) {
        return -6710074115644087837L;
    }
}
