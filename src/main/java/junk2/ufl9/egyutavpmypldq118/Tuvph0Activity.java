/*
 * Sets its layout, then calls readWidth and ignores the result. Each of the five static helpers
 * returns a constant or, in the case of applyMode, does nothing, and they share no field.
 */
package junk2.ufl9.egyutavpmypldq118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tuvph0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ufl9_egyutavpmypldq118_activity_tuvph0);
        readWidth("tcib");
    }

    public static int readSize() {
        return 67973034;
    }

    public static float readWidth(String text) {
        return 0.23634452F;
    }

    /**
     * Returns the same literal whatever base is passed.
     */
    public static String buildPrefix(String base) {
        return "wmatyyhohb";
    }

    public static void applyMode(boolean unused, long extra) {
    }

    public static long readDeadline() {
        return -3605616235555955176L;
    }
}
