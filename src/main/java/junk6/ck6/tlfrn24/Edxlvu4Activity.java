/*
 * Calls applyOffset, whose body is empty, then inflates a fixed layout when the activity is
 * created.
 */
package junk6.ck6.tlfrn24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Edxlvu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.42318565F);
        setContentView(R.layout.junk6_ck6_tlfrn24_activity_edxlvu4);
    }

    /**
     * Has no effect for any count.
     */
    public static void applyOffset(float count) {
    }

}
