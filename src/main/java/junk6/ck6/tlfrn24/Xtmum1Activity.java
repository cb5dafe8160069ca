/*
 * Calls buildTag and then inflates a fixed layout when the activity is created. buildTag returns
 * one constant string for any arguments, a null rate included.
 */
package junk6.ck6.tlfrn24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xtmum1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag("loxejijj", 0.22638272608598986, false, -1074699375);
        setContentView(R.layout.junk6_ck6_tlfrn24_activity_xtmum1);
    }

    public static java.lang.String buildTag(java.lang.String rate, double limit, boolean gain, int marker) {
        java.lang.String buildTag = "bdmrudx";
        return buildTag;
    }

}
