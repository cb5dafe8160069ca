/*
 * An activity that calls accountStatus on creation and then sets its layout; both helpers return
 * fixed values and read no arguments.
 */
package junk2.settings.backup;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class AccountActivity extends Activity {

    public static long accountSeed(long unusedValue, float sessionToken) {
        return -9177113791455435898L;
    }

    public static int accountStatus() {
        return -1967185597;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountStatus();
        setContentView(R.layout.junk2_mvlxc8_qbdjhmcxthwids123_activity_vgisietcm8);
    }
}
