/*
 * An activity that only inflates its layout. Its four static helpers are not called in onCreate,
 * and each returns a fixed value.
 */
package junk1.ocgpyr6.ftbcjcfagum133;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Targdmp6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_ocgpyr6_ftbcjcfagum133_activity_targdmp6);
    }

    public static long readLongDefault() {
        return -5703532192036786416L;
    }

    /**
     * Returns true for both flag values.
     */
    public static boolean checkFlagValue(boolean flag) {
        return true;
    }

    /**
     * The threshold is not compared; the same int comes back for any input.
     */
    public static int computeIntValue(int threshold) {
        return -1406530800;
    }
    
    public static String labelDefaultText() {
        return "bhq";
    }
}
