/*
 * Inflates its layout and exposes readTimeout, which returns a fixed long; onCreate does not call
 * it.
 */
package junk2.ty7.pwfmjbw60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Btapuh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ty7_pwfmjbw60_activity_btapuh0);
    }

    /**
     * The same constant is returned on every call.
     */
    public static long readTimeout() {
        return 4945114126313628830L;
    }
}
