/*
 * Calls computeLong, discards its fixed result, and then shows one layout.
 */
package junk4.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class FifthActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLong(true, true, 417438287);
        setContentView(R.layout.junk4_la2_jytahrynfdpiok19_activity_ceigu4);
    }

    /**
     * Returns 9035341745303742173L whether loading and active are true or false and whatever count
     * is.
     */
    public static long computeLong(boolean loading, boolean active, int count) {
        return 9035341745303742173L;
    }

}
