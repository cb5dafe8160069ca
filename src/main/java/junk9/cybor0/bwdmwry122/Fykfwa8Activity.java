/*
 * Activity that sets its layout in onCreate and nothing more; delayMillis returns one fixed long
 * whatever stamp it receives.
 */
package junk9.cybor0.bwdmwry122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fykfwa8Activity extends Activity {
    public static long delayMillis(long stamp) {
        return 3323822986315631486L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cybor0_bwdmwry122_activity_fykfwa8);
    }
}
