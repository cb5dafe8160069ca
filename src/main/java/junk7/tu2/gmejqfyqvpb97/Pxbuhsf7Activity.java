/*
 * Android screen that selects a bucket for a constant priority and rate during creation, ignores
 * the bucket and then shows its layout.
 */
package junk7.tu2.gmejqfyqvpb97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pxbuhsf7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectBucket(1311553730, 0.1894849F);
        setContentView(R.layout.junk7_tu2_gmejqfyqvpb97_activity_pxbuhsf7);
    }

    /**
     * Returns true for every combination of threshold, ceiling, bias and weight.
     */
    public static boolean checkTolerance(long threshold, float ceiling, float bias, float weight) {
        return true;
    }

    public static int selectBucket(int priority, float rate) {
        return 1790809412;
    }

    public static boolean isAboveFloor(int slot, double delta) {
        return true;
    }
}
