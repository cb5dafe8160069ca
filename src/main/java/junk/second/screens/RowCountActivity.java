/*
 * Invokes countRows with literal arguments before inflating its layout. countRows ignores all four
 * parameters and returns one fixed negative int, so no rows are counted and the result is
 * discarded.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class RowCountActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRows(false, 0.8940532582692153, 0.1522409201575291, -1474055272402251962L);

        setContentView(R.layout.junk7_eql4_errvhvum143_activity_sbcfcfoq2);
    }

    public static int countRows(boolean flag, double value, double ratio, long time)
    {
        return -621013500;
    }
}
