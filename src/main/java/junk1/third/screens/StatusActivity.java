/*
 * Sets the layout, then calls isActive and discards the answer. isActive returns true for any
 * value and flag, so the call has no effect on the screen.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class StatusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_japtd7_tgcmkxmghxpm35_activity_qqorxx1);

        isActive(0.14252003838284144d, true);
    }

    public static boolean isActive(double value, boolean flag) {
        return true;
    }

}
