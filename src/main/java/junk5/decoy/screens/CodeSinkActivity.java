/*
 * Sets a fixed layout on creation, then calls getCode, a static method that ignores its argument
 * and always returns the same int.
 */
package junk5.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class CodeSinkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hb8_iywqr86_activity_dviwfomyf0);
        // The result is discarded, so running this after setContentView has no visible effect on
        // the screen.
        getCode(7171875199745011040L);
    }

    public static int getCode(long total){
        return 510509659;
    }
}
