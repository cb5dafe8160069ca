/*
 * An activity that calls validateBackup during creation, drops its result, then sets its layout;
 * the five static helpers return constants and share no state, so call order does not matter.
 */
package junk2.settings.backup;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class BackupActivity extends Activity {

    public static float estimateBackup(double width,final int height, final int total, long rate_kbps) {
        return 0.17987007F;
    }

    public static double backupSize(long backupThreshold) {
        return 0.14575789021480523;
    }

    public static boolean hasBackup() {
        return false;
    }

    public static float backupProgress() {
        return 0.94713193F;
    }

    /**
     * Returns true for any URL, area and frequency, null strings included.
     */
    public static boolean validateBackup(String autoBackupUrl, double syncFreq, String backupArea) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateBackup("yfnmrntjw", 0.5768217664027392, "ddymtiyrq");
        setContentView(R.layout.junk2_mvlxc8_qbdjhmcxthwids123_activity_lcssmn3);
    }
}
