/*
 * Only inflates its layout. checkLimit is not called here and returns false for every combination
 * of arguments.
 */
package junk8.xjvv8.cwaukkegporn100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vsxtr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set only after super.onCreate has run, as the framework requires.
        setContentView(R.layout.junk8_xjvv8_cwaukkegporn100_activity_vsxtr6);
    }

	    public static boolean checkLimit(long total, double range, boolean use_upper, float offset) {
        return false;
    }
}
