/*
 * Shows one layout screen after calling encodeLabel and ignoring its fixed string result.
 * baseWeight is not called here, and both helpers return constants no matter what their inputs
 * are.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeLabel("tdepuamp",false,6975743038318842427L);
        setContentView(R.layout.junk7_xtclw5_mqvspf54_activity_xqnrxnu6);
    }

    public static float baseWeight() {
        return 0.60622233F;
    }

    public static String encodeLabel(String gc,boolean rowGap,long data) {
        return "dbyy";
    }
}
