/*
 * Activity that sets its own layout; before that, onCreate calls isValid, one of several static
 * helpers that return constant values regardless of input.
 */
package junk1.tmpqq4.nqefyp84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Knpiwvr5Activity extends Activity {

    public static long readOffset(boolean status, int offset, boolean enabled) {
        return 9111809307287494464L;
    }

    public static boolean isEnabled(int ttl) {
        return true;
    }

    /**
     * Always returns true, so any long, string, double or float passed in, including a null note,
     * gives the same answer.
     */
    public static boolean isValid(long count, String note, double volume, float scale) {
        return true;
    }

    public static long readCount(String note, int limit, double scale, boolean shared) {
        return 689622718261032690L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(-5845950138258681933L, "yiyyrivjqf", 0.2755118105841612, 0.94026494F);
        setContentView(R.layout.junk1_tmpqq4_nqefyp84_activity_knpiwvr5);
    }

}
