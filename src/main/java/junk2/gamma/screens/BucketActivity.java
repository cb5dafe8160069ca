/*
 * An Activity screen whose onCreate calls bucketOf with a fixed amount before setting its layout.
 * bucketOf returns the same int for every amount, including NaN.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class BucketActivity extends Activity {
    public static int bucketOf(double amount) {
        return 615268269;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        bucketOf(0.8630746116579278d);
        setContentView(R.layout.junk2_pdrh3_tkmvhcfuaegf115_activity_mtvpyfnxo3);
    }
}
