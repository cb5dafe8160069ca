/*
 * Calls computeFloat during onCreate, ignores its result, and then shows one layout. runEvent does
 * nothing, isReady always returns true, and the other helpers return fixed numbers whatever their
 * arguments.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class FourthActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeFloat returns 0.29877818F for any id, name, flag and ratio, and the value is not
        // kept.
        computeFloat(-6985009535729192596L, "tbt", false, 0.15364681766122035);
        setContentView(R.layout.junk4_lwywfw2_lklvofeo20_activity_uhpkiiow3);
    }

    public static void runEvent(float factor) {

    }

    public static float computeFloat(long id, String name, boolean loading, double ratio) {
        return 0.29877818F;
    }

    public static boolean isReady(float factor, int code) {
        return true;
    }

    public static long computeLong(boolean active, String name, boolean loading) {
        return -8043009260656163439L;
    }

}
