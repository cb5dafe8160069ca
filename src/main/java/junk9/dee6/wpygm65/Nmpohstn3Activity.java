/*
 * Activity that calls a static distance helper with two strings and a double before showing its
 * layout; the helper's float result is the same for all arguments.
 */
package junk9.dee6.wpygm65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nmpohstn3Activity extends Activity {
    public static float measureDistance(String arg0, double arg1, String arg2) {
        return 0.4663208F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These argument values have no effect on the returned 0.4663208F.
        measureDistance("sbvuhjvg", 0.5099746485751353, "osfkb");
        setContentView(R.layout.junk9_dee6_wpygm65_activity_nmpohstn3);
    }
}
