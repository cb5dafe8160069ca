/*
 * Calls handleEvent during onCreate and then inflates the layout. handleEvent has an empty body,
 * isReady always returns true, and computeDouble returns a fixed value for any input.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SixthActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleEvent reads none of its four arguments, so this call has no effect before
        // setContentView.
        handleEvent(0.11379886F, 0.5339535F, "yxg", 0.23216784F);
        setContentView(R.layout.junk4_lwywfw2_lklvofeo20_activity_wyduyvqo5);
    }

    public static double computeDouble(String name, float factor, float weight, boolean active) {
        return 0.49007995863947584;
    }

    public static boolean isReady() {
        return true;
    }

    public static void handleEvent(float factor, float weight, String name, float scale) {

    }

}
