/*
 * An activity that calls isNotifyEnabled on creation and sets its layout; the check returns false
 * even when passed true, so its result never varies.
 */
package junk2.settings.backup;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class NotifySettingsActivity extends Activity {

    public static boolean isNotifyEnabled(boolean lastFmSrc) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isNotifyEnabled(true);
        setContentView(R.layout.junk2_mvlxc8_qbdjhmcxthwids123_activity_gdkyupsc4);
    }
}
