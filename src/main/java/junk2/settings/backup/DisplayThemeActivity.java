/*
 * An activity that calls brightnessLevel during creation before setting its layout; all three
 * helpers return constants regardless of their inputs.
 */
package junk2.settings.backup;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class DisplayThemeActivity extends Activity {

    /**
     * Returns true for every double, including zero, negatives and NaN.
     */
    public static boolean isDisplayWide(double autoSync) {
        return true;
    }

    /**
     * Returns one int whatever the tag and type flag are.
     */
    public static int themeIndex(String backupTag, final boolean backupType) {
        return 251604782;
    }

    public static float brightnessLevel(int angle, float hasWifi, double lastSyncTime) {
        return 0.2198093F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        brightnessLevel(1252814634, 0.46832865F, 0.47398139903711856);
        setContentView(R.layout.junk2_mvlxc8_qbdjhmcxthwids123_activity_ogbntmoqd0);
    }
}
