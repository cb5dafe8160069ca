/*
 * Displays one screen from its layout resource; onCreate calls lookupCode, then sets the content
 * view. logEvent has an empty body, while lookupCode and formatName return a fixed int and a fixed
 * string without reading their parameters.
 */
package junk1.lssc2.xrawxcb103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dikpgjtt5Activity extends Activity {
    public static void logEvent(int total) {
    }

    public static int lookupCode(int total, String text) {
        int count = -1282284888;
        return count;
    }

    public static String formatName(float total, String extra, long level) {
        String text = "epuua";
        return text;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode(-871909583,"jxg");
        setContentView(R.layout.junk1_lssc2_xrawxcb103_activity_dikpgjtt5);
    }
}
