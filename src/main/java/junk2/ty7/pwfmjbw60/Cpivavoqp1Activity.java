/*
 * Calls computeRatio with literal arguments, discarding the float it returns, before inflating the
 * layout.
 */
package junk2.ty7.pwfmjbw60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cpivavoqp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(9196555948436574946L, true, "ere", 0.09812880677415203);
        setContentView(R.layout.junk2_ty7_pwfmjbw60_activity_cpivavoqp1);
    }

    /**
     * Returns the same float for every input; text may be null because it is not dereferenced.
     */
    public static float computeRatio(long index, boolean flag, String text, double ratio) {
        return 0.8475748F;
    }
}
