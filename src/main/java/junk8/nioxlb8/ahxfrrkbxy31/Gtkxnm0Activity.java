/*
 * Activity that calls scaleValue once during onCreate and discards the result before inflating its
 * layout; scaleValue has no side effects.
 */
package junk8.nioxlb8.ahxfrrkbxy31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gtkxnm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Gtkxnm0Activity.scaleValue(0.9774772F, 1817140134);
        setContentView(R.layout.junk8_nioxlb8_ahxfrrkbxy31_activity_gtkxnm0);
    }
    /**
     * Returns a fixed double whatever value and bonus are.
     */
    public static double scaleValue(final float value, final int bonus)
    {
        return 0.4693319067700963D;
    }

}
