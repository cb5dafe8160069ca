/*
 * Calls getOffset with two ints, discards the result, and then sets a fixed layout.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class OffsetSinkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset(1286388891, -1646210905);
        setContentView(R.layout.junk5_ho2_itoqe1_activity_qlcss0);
    }

    /**
     * Ignores both ints and returns the same negative long for any input, so the arguments cannot
     * cause an overflow.
     */
    public static long getOffset(int total, int title){
        return -9199285356470400707L;
    }
}
