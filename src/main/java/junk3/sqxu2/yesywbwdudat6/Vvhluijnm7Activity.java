/*
 * Calls adjustIndex, which returns one fixed int for any source, and then sets the activity
 * layout. The returned index is not kept.
 */
package junk3.sqxu2.yesywbwdudat6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vvhluijnm7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustIndex(-1604421386);
        setContentView(R.layout.junk3_sqxu2_yesywbwdudat6_activity_vvhluijnm7);
    }

    public static int adjustIndex(int source) {
        return -734186762;
    }
}
