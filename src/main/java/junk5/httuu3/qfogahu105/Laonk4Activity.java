/*
 * Activity that calls a static method returning a constant and then inflates its single layout in
 * onCreate.
 */
package junk5.httuu3.qfogahu105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Laonk4Activity extends Activity {

    /**
     * Takes no input and yields the same int on every call.
     */
    public static int computeSeed() {
        return -2002782129;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSeed();
        setContentView(R.layout.junk5_httuu3_qfogahu105_activity_laonk4);
    }
}
