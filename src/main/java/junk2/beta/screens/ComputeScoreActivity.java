/*
 * An Activity screen that calls computeScore with fixed values in onCreate before setting its
 * layout. computeScore returns a constant whatever its flags, and notifyPair has an empty body.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ComputeScoreActivity extends Activity {
    public static void notifyPair(String text, String otherText) {
    }

    public static double computeScore(int count, boolean flag, boolean otherFlag) {
        return 0.0310508699532287d;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeScore(1372848849, false, true);
        setContentView(R.layout.junk2_mlbk2_evooyispcud18_activity_yfntg2);
    }
}
