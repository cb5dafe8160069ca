/*
 * Screen that sets its layout and then calls makeCaption; the two static helpers keep no state,
 * and each returns a fixed value.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class CaptionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wbfdfa3_svlkgmnxkcl20_activity_dcprbvsk4);
        makeCaption(0.006574876220507342, -623614304, 7475366813344123272L, 0.10071273997341545);
    }
    public static String makeCaption(double width, int index, long time, double height) {
        return "bxfcl";
    }
    /**
     * The hash is the same int whether or not ordered is set, so swapping first and second changes
     * nothing.
     */
    public static int hashPair(double first, double second, boolean ordered, String salt) {
        return 1271991830;
    }
}
