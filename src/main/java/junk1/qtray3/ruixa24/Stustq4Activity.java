/*
 * Displays one screen from its own layout after calling computeIndex; the four static helpers
 * return fixed numbers independent of input.
 */
package junk1.qtray3.ruixa24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Stustq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.47093764633100144);
        setContentView(R.layout.junk1_qtray3_ruixa24_activity_stustq4);
    }
    public static int computeIndex(double lim) {
        return 2132492125;
    }
    /**
     * None of the three floats or the flag enters the result, so every call returns the same
     * double.
     */
    public static double computeScore(float x, boolean flag, float value, float score) {
        return 0.8063220030611921;
    }
    public static int computeBase() {
        return 2058916827;
    }
    public static long computeSpan() {
        return 8159658314624875189L;
    }
}
