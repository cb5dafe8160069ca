/*
 * Sets the layout and then calls isPending, ignoring its answer. The remaining two static helpers
 * have empty bodies.
 */
package junk4.laa2.igogye71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fwohyeh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_laa2_igogye71_activity_fwohyeh1);
        isPending();
    }

    public static boolean isPending() { return false; }

    /**
     * Empty body: the coordinates, flag and ratio are never applied to any view.
     */
    public static void updateView(int x, int y, boolean flag, double ratio) { }

    public static void clearState() { }

}
