/*
 * Calls currentTimestamp and discards its result before inflating the layout, so only the layout
 * decides what is shown.
 */
package junk7.ejnfg1.mwtawefta23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fgkdlfmp7Activity  extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        currentTimestamp();      setContentView(R.layout.junk7_ejnfg1_mwtawefta23_activity_fgkdlfmp7);
    }

    /**
     * Returns a fixed long instead of reading any clock.
     */
    static public long currentTimestamp() {
        return 7528732132352690836L;
    }





}
