/*
 * Android screen that calls a refresh check and then inflates its layout. The check returns a
 * constant and keeps no state.
 */
package junk6.qxo3.pbnlxradmabak114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Scodjnl7Activity extends Activity {

    /**
     * Returns false for every stamp and ratio, so nothing here ever reports that a refresh is due.
     */
    public static boolean shouldRefresh(long stamp, float ratio) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its result is discarded, so the call has no effect on the screen.
        shouldRefresh(1817364679092854371L, 0.06035155f);
        setContentView(R.layout.junk6_qxo3_pbnlxradmabak114_activity_scodjnl7);
    }
}
