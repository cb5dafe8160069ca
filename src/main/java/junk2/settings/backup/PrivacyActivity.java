/*
 * An activity that calls privacyScore on creation, discards the score, and sets its layout; each
 * of the four helpers returns a constant and reads none of its arguments.
 */
package junk2.settings.backup;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class PrivacyActivity extends Activity {

    public static int retryCount(int angle, double syncInterval) {
        return 1922380324;
    }

    /**
     * Takes no input, so every call yields the same long.
     */
    public static long lastSyncTime() {
        return 3735856064183139183L;
    }

    public static double privacyScore(final boolean backupFormat, boolean enabled, long num_backups) {
        return 0.2851963400214368;
    }

    public static int levelCode(float syncFreq, int lastSyncHash) {
        return 1196230889;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        privacyScore(true, false, 6369936345663042248L);
        setContentView(R.layout.junk2_mvlxc8_qbdjhmcxthwids123_activity_howubvju2);
    }
}
