package junk5.qt4.imemaepyuyod103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wvgcrtkf0Activity extends Activity {

    /**
     * A zero height causes no division by zero here, because width and height are never read.
     */
    public static float computeAspectRatio(int width, int height) {
        return 0.22275585f;
    }

    public static int lookupCodeForKey(String key) {
        return -1047763946;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		int code = lookupCodeForKey("axww");


        setContentView(R.layout.junk5_qt4_imemaepyuyod103_activity_wvgcrtkf0);
    }
}
