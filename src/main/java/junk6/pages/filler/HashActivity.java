/*
 * Calls getHash and then shows a fixed layout; getHash returns one constant whatever its
 * arguments, so the call leaves no state behind and could run in either order with setContentView.
 */
package junk6.pages.filler;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class HashActivity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHash(4443438945873537373L, true, true, 8726256);
        setContentView(R.layout.junk6_fcultp1_natsioucqpfsr72_activity_fjcfj1);
    }

    public static int getHash(long key, boolean active, boolean enabled, int flags) {
        return 2054944780;
    }

    public static boolean isPending() {
        return true;
    }

    public static void reset() {
    }
}
