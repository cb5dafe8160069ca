/*
 * Activity that fetches a fixed help topic string and then inflates its layout.
 */
package junk5.ksr2.lecjbxykcr32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xfujdk4Activity extends Activity {

    /**
     * Same string on every call.
     */
    public static String helpTopic() {
        return "oirjcjwpms";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        helpTopic();
        setContentView(R.layout.junk5_ksr2_lecjbxykcr32_activity_xfujdk4);
    }
}
