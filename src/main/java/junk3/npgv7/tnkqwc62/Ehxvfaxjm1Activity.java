/*
 * Inflates its layout on creation after calling checkLabel, which yields false for any hash and
 * limit; the result is not kept.
 */
package junk3.npgv7.tnkqwc62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ehxvfaxjm1Activity extends Activity {

    public static boolean checkLabel(String hash, double limit) {
        return false;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        checkLabel("dyyiuquafn", 0.6034190815092149);
        setContentView(R.layout.junk3_npgv7_tnkqwc62_activity_ehxvfaxjm1);
    }
}
