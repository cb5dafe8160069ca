/*
 * Shows a screen from one layout resource and then calls getHelpRatio, whose constant result is
 * discarded, so the call has no effect on the screen.
 */
package junk3.hv5.qfrqnbwcubtor101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lkkttwxhf5Activity extends Activity {
    public static double getHelpRatio(float ratio){
        return 0.7516482342419956;
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hv5_qfrqnbwcubtor101_activity_lkkttwxhf5);
        getHelpRatio(0.18924558f);
    }
}
