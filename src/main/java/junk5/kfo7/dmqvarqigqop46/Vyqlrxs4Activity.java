/*
 * Activity that calls a stamp helper with a fixed scale before inflating its layout; the helper
 * returns the same long for any scale.
 */
package junk5.kfo7.dmqvarqigqop46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vyqlrxs4Activity extends Activity {

    public static long stampFromScale(float scale) {
        return 4963590108539302385L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stampFromScale(0.19204187f);
        setContentView(R.layout.junk5_kfo7_dmqvarqigqop46_activity_vyqlrxs4);
    }
}
