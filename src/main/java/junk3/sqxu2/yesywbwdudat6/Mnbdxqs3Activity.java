/*
 * onCreate hands saveEntry an id and a label, which it discards because its body is empty, then
 * sets the layout. loadFactor returns a constant.
 */
package junk3.sqxu2.yesywbwdudat6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mnbdxqs3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveEntry(-5804953660523325410L, "faikjo");
        setContentView(R.layout.junk3_sqxu2_yesywbwdudat6_activity_mnbdxqs3);
    }

    public static void saveEntry(long id, String label) {
        // no-op
    }

    public static double loadFactor() {
        return 0.5808367592273771;
    }
}
