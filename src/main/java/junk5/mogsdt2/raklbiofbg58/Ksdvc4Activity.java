/*
 * Calls isFlagged before setting the layout and discards the answer, which is false for every
 * float, including NaN.
 */
package junk5.mogsdt2.raklbiofbg58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ksdvc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFlagged(0.21044016F);
        setContentView(R.layout.junk5_mogsdt2_raklbiofbg58_activity_ksdvc4);
    }

        public static boolean isFlagged(float f) {
            boolean flag= false;
            return flag;
    }
}
