/*
 * Activity that inflates one layout on creation, first calling a static helper whose body is
 * empty, so the argument passed has no effect.
 */
package junk2.gsm1.scgskeyvxtak91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dyuuo2Activity extends Activity {

    public static void applyScale(float codeLimit) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.37627262F);
        setContentView(R.layout.junk2_gsm1_scgskeyvxtak91_activity_dyuuo2);
    }
}
