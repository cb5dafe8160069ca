/*
 * Shows a fixed layout when created, after calling defaultIndex, which always returns the same
 * negative int; the result is discarded.
 */
package junk8.khr7.tgbqrialrl61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rqtyos5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultIndex();
        setContentView(R.layout.junk8_khr7_tgbqrialrl61_activity_rqtyos5);

    }

    public static int defaultIndex() {
        return -1969900300;
    }
}
