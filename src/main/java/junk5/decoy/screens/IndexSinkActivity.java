/*
 * onCreate calls getIndex, drops its result, and then sets a fixed layout. getFactor and getIndex
 * both ignore their arguments and return fixed numbers, so no input changes what either one
 * yields.
 */
package junk5.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class IndexSinkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing from this call reaches the layout, so the screen depends only on the resource
        // passed next.
        getIndex(0.8803051641672756, 3501634800071019733L, "phfhgysr", 3971645057723472238L);
        setContentView(R.layout.junk5_hb8_iywqr86_activity_iqedgae2);
    }

    public static float getFactor(int timestamp, String operation, boolean timeout){
        return 0.16186476f;
    }

    public static int getIndex(double threshold, long gain, String tags, long time){
        return 2106197150;
    }
}
