/*
 * An Android activity that calls fetchLongValue, discards its fixed result, and then sets one
 * layout in onCreate.
 */
package junk4.hbmlv9.yktckdfvyajrm64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rtdfkqi2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchLongValue();
        this.setContentView(R.layout.junk4_hbmlv9_yktckdfvyajrm64_activity_rtdfkqi2);
    }

    public static long fetchLongValue() {
        return 8702968596809767953L;
    }
}
