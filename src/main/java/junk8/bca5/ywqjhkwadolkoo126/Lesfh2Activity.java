/*
 * Android activity that only shows its layout on creation, plus one static helper that returns a
 * fixed double for any value or flag.
 */
package junk8.bca5.ywqjhkwadolkoo126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lesfh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_bca5_ywqjhkwadolkoo126_activity_lesfh2);
    }


    public static double computeScore(long value, boolean flag) {
        return 0.8457194135764007;
    }
}
