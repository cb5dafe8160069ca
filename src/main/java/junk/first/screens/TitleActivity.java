/*
 * Calls defaultTitle and ignores the string it returns, then inflates its layout, so that string
 * is not applied to any view here. formatStatus and countItems return constants whatever their
 * arguments.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class TitleActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultTitle();

        setContentView(R.layout.junk7_aget7_qidrdsffpnfd53_activity_nwkcfnxwy4);
    }

    public static String defaultTitle()
    {
        return "jiws";
    }

    public static String formatStatus(boolean enabled, long time)
    {
        return "jmx";
    }

    public static int countItems(long time, double value, boolean flag, boolean flag2)
    {
        return 149577519;
    }
}
