/*
 * Activity that calls loadTitle, discards the returned string and then sets its layout. chooseMode
 * returns a fixed int for every input.
 */
package junk7.qsfb1.xxjkxll64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wkmxcsxui0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadTitle only returns a constant, so this call changes nothing.
        loadTitle();
        setContentView(R.layout.junk7_qsfb1_xxjkxll64_activity_wkmxcsxui0);
    }

    public static String loadTitle() {
        return "askmw";
    }

    /**
     * All four parameters are ignored.
     */
    public static int chooseMode(int retries, int code, boolean flag, boolean urgent) {
        return 1943289701;
    }

}
