/*
 * Displays one screen from its own layout after a limit check that has no side effects and whose
 * boolean is ignored.
 */
package junk1.ohtv0.jgerrrjgghh37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Odclwlf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(1122579529, 0.8114178540349372);
        setContentView(R.layout.junk1_ohtv0_jgerrrjgghh37_activity_odclwlf0);
    }
    /**
     * Returns false for any code and lim, including zero or negative values.
     */
    public static boolean checkLimit(int code, double lim) {
        return false;
    }
    /**
     * Accepts every code, since it never inspects it.
     */
    public static boolean isValid(int code) {
        return true;
    }
}
