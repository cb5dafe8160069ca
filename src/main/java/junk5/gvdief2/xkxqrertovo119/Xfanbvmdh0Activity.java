/*
 * Sets its layout and then calls loadTimestamp; both static helpers return constants and read none
 * of their arguments.
 */
package junk5.gvdief2.xkxqrertovo119;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xfanbvmdh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gvdief2_xkxqrertovo119_activity_xfanbvmdh0);
        loadTimestamp(0.8187771F,"swncjlbt");
    }

    public static boolean isReady(float result,String trigger) {
        return true;
    }

    /**
     * Nothing is loaded; options and key are ignored and the fixed long is returned.
     */
    public static long loadTimestamp(float options,String key) {
        return 8461219535312782305L;
    }
}
