/*
 * Calls rowRatio before inflating its layout and discards the double it returns. selectIndex,
 * formatRowLabel and rowRatio return literals and updateRow has an empty body, so no selection is
 * stored between calls.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SelectionActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rowRatio(false);

        setContentView(R.layout.junk7_eql4_errvhvum143_activity_besoq1);
    }

    public static int selectIndex(String text, long time, int count, boolean flag)
    {
        return -1542844353;
    }

    /**
     * The body is empty, so value, count and time are accepted and dropped without updating
     * anything.
     */
    public static void updateRow(double value, int count, long time)
    {
    }

    public static String formatRowLabel(float ratio)
    {
        return "nhf";
    }

    public static double rowRatio(boolean flag)
    {
        return 0.7239004722950091;
    }
}
