/*
 * Calls getRate, which takes no input and returns a fixed float, discards that value, and then
 * sets a fixed layout.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class RateSinkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate();
        setContentView(R.layout.junk5_jvbeuq8_ktgmmxfoaarxb29_activity_lmcudcdl2);
    }

    public static float getRate(){
        return 0.5924734f;
    }
}
