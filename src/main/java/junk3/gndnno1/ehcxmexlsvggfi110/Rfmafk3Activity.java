/*
 * Activity that passes bounds to an empty static method during creation and then sets its layout;
 * a second step method is also empty.
 */
package junk3.gndnno1.ehcxmexlsvggfi110;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rfmafk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBounds(-1628235667, false, -250651297, 0.7104891F);
        setContentView(R.layout.junk3_gndnno1_ehcxmexlsvggfi110_activity_rfmafk3);
    }

    /**
     * Any min, max, clamp and high values are accepted, since the body does nothing with them.
     */
    public static void applyBounds(int min, boolean clamp, int max, float high) {
    }

    public static void applyStep(int min, long max) {
    }

}
