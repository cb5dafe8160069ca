/*
 * Sets the layout and then calls isValidTag, ignoring the answer. isValidTag returns false for
 * every tag, and hashFlags returns one fixed int regardless of its flag or longs.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class TagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hv2_riytxqnqud110_activity_bltjl3);

        isValidTag("bps");
    }

    public static int hashFlags(boolean flag, long first, long second) {
        return -275056715;
    }

    public static boolean isValidTag(String tag) {
        return false;
    }
}
