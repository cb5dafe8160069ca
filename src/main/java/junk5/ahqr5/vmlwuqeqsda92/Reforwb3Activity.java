/*
 * Activity that sets its layout and then calls windowSize with an int.
 */
package junk5.ahqr5.vmlwuqeqsda92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Reforwb3Activity extends Activity {

    /**
     * Gives the same int for any flag, amount and text.
     */
    public static int pickOffset(boolean flag, long amount, String text) {
        return -909598383;
    }

    /**
     * The int argument is not read, so every caller gets the same negative long.
     */
    public static long windowSize(int number) {
        return -263585772910350273L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_ahqr5_vmlwuqeqsda92_activity_reforwb3);
        windowSize( 1163048386);
    }
}
