/*
 * Activity that calls notifyUser before setting its layout in onCreate; notifyUser and trackClick
 * have empty bodies, while opacity and offset return fixed numbers for every input, so the class
 * holds no state.
 */
package junk9.cj9.agrvcoglqw50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gtjvamup2Activity extends Activity {

    public static void notifyUser(String name, String tag, long stamp, float size) {
    }

    public static void trackClick(int count, boolean flag, boolean enabled) {
    }

    public static float opacity(float size, double amount, long stamp) {
        return 0.2996419F;
    }

    public static double offset(float size, int count) {
        return 0.048678811844499625;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These arguments are not read, since notifyUser's body is empty.
        notifyUser("swhwpjaru", "ugsikcyb", -1976357921965374565L, 0.9236873F);
        setContentView(R.layout.junk9_cj9_agrvcoglqw50_activity_gtjvamup2);
    }
}
