/*
 * PageZeroActivity calls isActiveLong before applying a fixed layout. isActiveLong returns true
 * for any value. Both computeLong methods return a hard-coded long no matter what is passed,
 * including a null label.
 */
package junk2.secondset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class PageZeroActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActiveLong(-610274677989788986L);
        setContentView(R.layout.junk2_kohexq6_ahgxltdm102_activity_qglexi0);
    }

    public static long computeLongFromMix(long value, double threshold, String label) {
        return 6830409563085469583L;
    }

    public static boolean isActiveLong(long value) {
        return true;
    }

    public static long computeLongFromFloat(float scale) {
        return -764114322572984528L;
    }

}
