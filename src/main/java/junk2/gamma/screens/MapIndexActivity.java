/*
 * An Activity screen that sets its layout and then calls mapIndex with fixed arguments. mapIndex
 * and diffStamps each return a constant, independent of their inputs.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class MapIndexActivity extends Activity {
    public static int mapIndex(long value, float factor, int count) {
        return 180797490;
    }

    /**
     * Returns the same long even when value equals otherValue.
     */
    public static long diffStamps(long value, long otherValue) {
        return -2385167437485968418L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk2_pdrh3_tkmvhcfuaegf115_activity_cwwbjdviv5);
        mapIndex(-1606190027351418688L, 0.39279693f, 1083437874);
    }
}
