/*
 * Inflates its layout on creation and then calls clearCache, which has an empty body, so nothing
 * is actually cleared.
 */
package junk2.eqmh5.fyuhrqqcaynif122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yaiyvuuad1Activity extends Activity {
    public static void clearCache() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_eqmh5_fyuhrqqcaynif122_activity_yaiyvuuad1);
        clearCache();
    }
}
