/*
 * Calls getSalt and then shows a fixed layout; getSalt, getFraction and getPrefix each return a
 * constant, ignoring numeric inputs and tag strings alike.
 */
package junk6.panels.filler;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SaltActivity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSalt(0.16928667f, true, 0.49317092f, "lyhb");
        setContentView(R.layout.junk6_ftncln1_qojkywrln59_activity_lddva1);
    }

    public static long getSalt(float factor, boolean flag, float offset, String tag) {
        return -8073456285823855948L;
    }

    public static double getFraction(double y) {
        return 0.42379901057881164d;
    }

    /**
     * A null tag causes no exception, since the parameter is never read; the same string comes
     * back every time.
     */
    public static String getPrefix(double offset, float weight, String tag, double limit) {
        return "xckq";
    }
}
