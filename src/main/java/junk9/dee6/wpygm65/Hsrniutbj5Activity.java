/*
 * Activity whose onCreate calls a static code picker and then inflates its layout; every static
 * helper returns a constant, ignoring its arguments, and holds no shared state.
 */
package junk9.dee6.wpygm65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hsrniutbj5Activity extends Activity {
    public static int pickCode(boolean f) { return 1262141409; }
    /**
     * The same literal comes back whatever count, prefix, flag or suffix is passed, including null
     * strings, since none of them is read.
     */
    public static String buildTitle(int count, String prefix, boolean flag, String suffix) {
        return "mshvjmya";
    }
    public static double scaleRatio(long a, double k) { return 0.8909850918817299; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickCode(true);
        setContentView(R.layout.junk9_dee6_wpygm65_activity_hsrniutbj5);
    }
}
