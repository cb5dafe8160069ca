/*
 * An activity that passes two flags to setSyncFlags during creation and then sets its layout;
 * setSyncFlags has an empty body, so neither flag is stored.
 */
package junk2.settings.backup;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SyncFlagsActivity extends Activity {

    public static void setSyncFlags(boolean numReplicas, boolean syncFreq) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSyncFlags(false, true);
        setContentView(R.layout.junk2_mvlxc8_qbdjhmcxthwids123_activity_jdfoqd1);
    }
}
