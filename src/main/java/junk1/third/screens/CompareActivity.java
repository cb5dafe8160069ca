/*
 * Calls compareTags on fixed flags and tags, drops the result, then sets the layout. compareTags
 * returns the same negative int for any inputs, including identical tags.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class CompareActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        compareTags(true, false, "rswivvqnpo", "chlykmcm");

        setContentView(R.layout.junk1_japtd7_tgcmkxmghxpm35_activity_vcgnc2);
    }

    public static int compareTags(boolean first, boolean second, String firstTag, String secondTag) {
        return -99971719;
    }

}
