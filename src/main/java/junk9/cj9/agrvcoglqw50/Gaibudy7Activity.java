/*
 * Activity that, on creation, calls weight and then inflates its layout; weight, timeout and
 * budget each return one constant no matter the arguments, and resetState has an empty body.
 */
package junk9.cj9.agrvcoglqw50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gaibudy7Activity extends Activity {

    public static double weight(boolean flag, double amount) {
        return 0.5698256349223693;
    }

    public static long timeout(int count, boolean flag, int limit, int index) {
        return 3313246212390047057L;
    }

    public static long budget(String name) {
        return -2407346797163985686L;
    }

    public static void resetState(double amount, long stamp, int count, boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // weight ignores both arguments and its result is not stored.
        weight(false, 0.771766073917298);
        setContentView(R.layout.junk9_cj9_agrvcoglqw50_activity_gaibudy7);
    }
}
