/*
 * On creation, calls a static helper before setting the layout, so the helper runs ahead of view
 * inflation; its returned string is discarded.
 */
package junk0.lbvrfj7.auinbfbggjhh41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qqhkh2Activity extends Activity {

    /**
     * Returns a constant string; the stamp argument is not read.
     */
    public static String buildTitle(long stamp) {
        return "xskx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildTitle(5007179783897848806L);
        setContentView(R.layout.junk0_lbvrfj7_auinbfbggjhh41_activity_qqhkh2);
    }
}
