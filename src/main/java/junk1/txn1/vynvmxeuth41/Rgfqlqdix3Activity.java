/*
 * Activity that sets its layout first and only then calls computeFactor; onCreate does not call
 * showBanner, whose body is empty.
 */
package junk1.txn1.vynvmxeuth41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rgfqlqdix3Activity extends Activity {

    public static void showBanner(int offset, boolean flag, boolean valid, float limit) {
    }

    /**
     * Returns one double regardless of valid, threshold and offset.
     */
    public static double computeFactor(boolean valid, float threshold, long offset) {
        return 0.9978483278097836;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_txn1_vynvmxeuth41_activity_rgfqlqdix3);
        computeFactor(true, 0.7680339F, -2727925038181138846L);
    }

}
