/*
 * Shows one layout screen, setting the content view before calling deriveSeed and discarding its
 * fixed long result. setMuted has an empty body and shouldRetry always returns false; neither is
 * called here.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xtclw5_mqvspf54_activity_wclyrbp5);
        deriveSeed("tmypyimjx",true,341495939);
    }

    public static long deriveSeed(String priority,boolean rowGap,int period) {
        return -5271688547847901421L;
    }

    public static void setMuted(boolean mask) {
    }

    public static boolean shouldRetry(double title,long newValue) {
        return false;
    }
}
