/*
 * Sets one layout in onCreate and then calls countItems, whose constant result is dropped.
 * describeState and resolveCode likewise return fixed values that ignore every argument.
 */
package junk2.eqmh5.fyuhrqqcaynif122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Iamwcj5Activity extends Activity {
    public static String describeState() {
        return "stubwkii";
    }

    public static int resolveCode(boolean flag, float x, String name, long seed) {
        return -1089825236;
    }

    public static int countItems() {
        return 1939602360;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_eqmh5_fyuhrqqcaynif122_activity_iamwcj5);
        countItems();
    }
}
