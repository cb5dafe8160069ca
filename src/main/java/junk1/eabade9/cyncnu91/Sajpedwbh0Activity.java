/*
 * Calls scheduleTick once before setting its layout on creation.
 */
package junk1.eabade9.cyncnu91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sajpedwbh0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scheduleTick(514684082,0.14512843f);
        setContentView(R.layout.junk1_eabade9_cyncnu91_activity_sajpedwbh0);
    }

    /**
     * Empty body, so no tick is scheduled and the anchor and factor have no effect.
     */
    public static void scheduleTick(int anchor, float factor){}
}
