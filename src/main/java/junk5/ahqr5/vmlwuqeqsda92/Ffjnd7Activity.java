/*
 * Activity that calls estimateLoad and then inflates its layout. Its four static helpers hold no
 * state and read none of their parameters, so each gives one fixed long, boolean, int or double.
 */
package junk5.ahqr5.vmlwuqeqsda92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ffjnd7Activity extends Activity {

    public static long sumSlots(double ratio, String text, double otherRatio, int number) {
        return -7413533380569580797L;
    }

    /**
     * Gives false for any ratio and amount.
     */
    public static boolean checkBounds(double ratio, long amount) {
        return false;
    }

    public static int indexOfKey(boolean flag, String first, String second) {
        return 1291721075;
    }

    public static double estimateLoad(long amount, String first, String second, float factor) {
        return 0.7738069756732858d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called with fixed arguments before setContentView, and the layout set next does not use
        // its result.
        estimateLoad( 962040835161695490L, "xaxljjtvdt", "buiarqojss", 0.5343883F);

        setContentView(R.layout.junk5_ahqr5_vmlwuqeqsda92_activity_ffjnd7);
    }
}
