/*
 * Sets its layout on creation after reading a default rate, a fixed double that readDefaultRate
 * returns and onCreate does not store.
 */
package junk3.npgv7.tnkqwc62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ymlhjirfy5Activity extends Activity {

    public static double readDefaultRate() {
        return 0.4870267729141292;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        readDefaultRate();
        setContentView(R.layout.junk3_npgv7_tnkqwc62_activity_ymlhjirfy5);
    }
}
