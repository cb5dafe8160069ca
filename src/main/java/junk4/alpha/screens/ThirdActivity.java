/*
 * Inflates the layout, then calls runStartup, whose body is empty, so the screen does nothing
 * beyond showing that layout.
 */
package junk4.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ThirdActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kfvpo1_qrxsrii7_activity_xomaqk2);
        runStartup();
    }

    /**
     * Has no statements, so calling it before or after setContentView makes no difference.
     */
    public static void runStartup() {

    }

}
