/*
 * Calls readCount before setting the layout and discards the count. readCount and countItems both
 * return constants, so countItems yields the same value whatever strings, count or weight it
 * receives.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class CountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readCount();

        setContentView(R.layout.junk1_japtd7_tgcmkxmghxpm35_activity_opqmmyoj4);
    }

    public static int readCount() {
        return 1887717095;
    }

    public static int countItems(String first, long count, String second, float weight) {
        return -1893881328;
    }

}
