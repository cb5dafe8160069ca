/*
 * Shows a single screen: onCreate runs the base Activity setup, calls computeFloat and drops its
 * result, then inflates the layout. Every static helper here ignores its arguments and returns a
 * fixed value, so the inputs passed never change anything.
 */
package junk4.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class FifthActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeFloat gives 0.93040097F for any id and factor, and nothing keeps that value, so
        // moving or removing this call leaves the screen unchanged.
        computeFloat(-43497016329611045L, 0.96081257F);
        setContentView(R.layout.junk4_kfvpo1_qrxsrii7_activity_hpbgph4);
    }

    public static boolean isFlagged(boolean enabled, long id, float factor, float weight) {
        return false;
    }

    public static int computeInt(boolean enabled, int count) {
        return 1159304702;
    }

    public static float computeFloat(long id, float factor) {
        return 0.93040097F;
    }

    public static void runAction(String name, int count, float factor, long id) {

    }

    public static int computeCode(int count, long id, float factor, String name) {
        return 129071592;
    }

}
