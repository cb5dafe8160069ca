/*
 * Calls rowHeight ahead of setContentView and throws away its float. The five static row helpers
 * return constants, with isRowSelected reporting false for every index, so no row state is
 * tracked.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class RowActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rowHeight(557325771, true);

        setContentView(R.layout.junk7_eql4_errvhvum143_activity_abyoyqpk4);
    }

    public static String rowKey()
    {
        return "lvmlaeoyd";
    }

    public static float rowHeight(int count, boolean flag)
    {
        return 0.59692127F;
    }

    public static long rowStamp(int a, int b)
    {
        return -2063124583312818389L;
    }

    public static float rowWeight(boolean flag, long time)
    {
        return 0.5511592F;
    }

    /**
     * Reports false for any index, text or time, including negative indexes and null text.
     */
    public static boolean isRowSelected(int index, String text, long time)
    {
        return false;
    }
}
