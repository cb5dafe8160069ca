/*
 * Displays the activity_hmevcr3 layout after calling lookupIndex with a fixed name and value and
 * discarding the index.
 */
package junk4.vpqac3.wjjtgtdmked15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hmevcr3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex("aobwn", 0.4941954050228531);
        setContentView(R.layout.junk4_vpqac3_wjjtgtdmked15_activity_hmevcr3);
    }

    public static int countPending() {
        return 1210662499;
    }

    /**
     * Returns one constant index for any name, null included.
     */
    public static int lookupIndex(String name, double value) {
        return -205909328;
    }
}
