/*
 * An Activity screen whose onCreate just calls super and sets its layout. isStable and sumRange
 * return fixed values whatever they receive and are not called here.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class StableActivity extends Activity {
    public static boolean isStable() {
        return true;
    }

    public static long sumRange(double amount, double otherAmount) {
        return 4659254793086287591L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk2_mlbk2_evooyispcud18_activity_rmpgiu3);
    }
}
