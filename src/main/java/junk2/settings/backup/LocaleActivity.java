/*
 * An activity that calls setLocaleScale during creation and then sets its layout; setLocaleScale
 * has an empty body and the other helpers return fixed values.
 */
package junk2.settings.backup;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class LocaleActivity extends Activity {

    public static void setLocaleScale(double syncVolume, final double backupLimit) {

    }

    public static long defaultLocaleId() {
        return 6881325405590792801L;
    }

    /**
     * Returns true for every bitrate, zero and negative included.
     */
    public static boolean isRtl(long bitrate_bps) {
        return true;
    }

    /**
     * Returns one long whatever the four arguments are.
     */
    public static long languageCode(double autoBackupSetting, String backupArea, double localeId,
            boolean lastSyncStatus) {
        return -7307359109286437639L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLocaleScale(0.04736523549849547, 0.15277750268068024);
        setContentView(R.layout.junk2_mvlxc8_qbdjhmcxthwids123_activity_ikvpxlg7);
    }
}
