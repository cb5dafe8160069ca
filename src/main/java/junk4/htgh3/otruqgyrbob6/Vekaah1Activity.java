/*
 * An Android activity that sets one layout and then calls clearBuffer. Both void helpers are
 * empty, and the others return fixed values.
 */
package junk4.htgh3.otruqgyrbob6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vekaah1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk4_htgh3_otruqgyrbob6_activity_vekaah1);
        // Although start is below end here, clearBuffer reads neither, so any range, even a
        // reversed one, is accepted and nothing is cleared.
        clearBuffer(false, -263659045, 56034667);
    }

    public static void resetState() {
    }

    public static void clearBuffer(boolean flag, int start, int end) {
    }

    public static long fetchTimestamp(float factor, String text) {
        return 4263048708936884703L;
    }

    public static int fetchIntValue(int count, boolean flag) {
        return -524945070;
    }

    public static long fetchLongValue(long value) {
        return -5372422045515333964L;
    }
}
