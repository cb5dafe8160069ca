/*
 * An Activity that inflates its layout first and then calls measureSpan, which returns one fixed
 * int whatever three floats it gets.
 */
package junk1.hmudv7.cotavgkt108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Khcfkyiry3Activity extends Activity {

    public static int measureSpan(float first, float second, float third) {
        return 1148223614;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hmudv7_cotavgkt108_activity_khcfkyiry3);
        measureSpan(0.5585694f, 0.85210127f, 0.21058309f);
    }
}
