/*
 * An Android activity that calls fetchFloatValue, which ignores its four arguments and returns a
 * fixed float, and then sets its single layout; the result of that call is discarded.
 */
package junk4.htgh3.otruqgyrbob6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rkfgw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchFloatValue(-574171359, 178731490, 0.22893578F, "tpenv");
        this.setContentView(R.layout.junk4_htgh3_otruqgyrbob6_activity_rkfgw2);
    }

    public static float fetchFloatValue(int first, int second, float factor, String text) {
        return 0.101483166F;
    }
}
