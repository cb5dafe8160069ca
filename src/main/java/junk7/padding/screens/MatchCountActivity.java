/*
 * Shows one layout screen; onCreate only runs base setup and sets the content view. countMatches
 * is not called here and returns a fixed int.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class MatchCountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xtclw5_mqvspf54_activity_uutviifna4);
    }

    public static int countMatches(String size,float id) {
        return -1238647542;
    }
}
