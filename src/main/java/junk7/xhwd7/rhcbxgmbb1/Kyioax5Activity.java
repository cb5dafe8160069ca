/*
 * An Android activity that inflates its layout and then calls computeThreshold; both static
 * helpers return fixed long values whatever arguments they get.
 */
package junk7.xhwd7.rhcbxgmbb1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kyioax5Activity extends Activity {

    public static long computeThreshold(boolean var1, double t1, boolean e1, float t) {
        return 2564259401066971082L;
    }

    /**
     * The offset and size arguments have no effect on the result.
     */
    public static long getOffset(int var, long offset, int size) {
        return 7404319443198155183L;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_xhwd7_rhcbxgmbb1_activity_kyioax5);
    computeThreshold(false, 0.48111029391789417, true, 0.5101829f);
}

}
