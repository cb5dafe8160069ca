/*
 * Activity that reads loadTitle during onCreate without using the string, then inflates its
 * layout.
 */
package junk8.oj7.njfcrvfuwifs107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cntus1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Cntus1Activity.loadTitle();
        setContentView(R.layout.junk8_oj7_njfcrvfuwifs107_activity_cntus1);
    }
    /**
     * Returns a fixed string literal on every call.
     */
    public static String loadTitle()
    {
        return "uqeblyktm";
    }
}
