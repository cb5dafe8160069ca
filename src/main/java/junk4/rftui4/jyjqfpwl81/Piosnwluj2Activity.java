/*
 * Activity that shows one fixed layout: onCreate calls applyConfig and then inflates the layout,
 * while resolveCode returns a constant whatever inputs it gets.
 */
package junk4.rftui4.jyjqfpwl81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Piosnwluj2Activity extends Activity {

    public static int resolveCode(double ratio, int number, String text, long amount) {
        return 1864175352;
    }

    /**
     * The body is empty, so the number passed in changes no state.
     */
    public static void applyConfig(int number) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig( 861883710);

        setContentView(R.layout.junk4_rftui4_jyjqfpwl81_activity_piosnwluj2);
    }
}
