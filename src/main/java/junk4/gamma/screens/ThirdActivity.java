/*
 * Calls isEnabled, ignores the false it returns, then displays one layout.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ThirdActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(1824643829, 378092799);
        setContentView(R.layout.junk4_lwywfw2_lklvofeo20_activity_qkjwspw2);
    }

    /**
     * Returns false for every count and index.
     */
    public static boolean isEnabled(int count, int index) {
        return false;
    }

}
