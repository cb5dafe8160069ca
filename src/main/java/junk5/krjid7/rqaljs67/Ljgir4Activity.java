/*
 * Activity that passes a fixed level, ratio, fade and title to a banner method and then inflates
 * its layout; both static methods have empty bodies.
 */
package junk5.krjid7.rqaljs67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ljgir4Activity extends Activity {

    public static void toggleHighlight(boolean focus, boolean pulse) {
    }

    public static void showBanner(int level, double d, float fade, String title) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showBanner(1886704937, 0.3607679328129779, 0.25639552f, "frbpomn");
        setContentView(R.layout.junk5_krjid7_rqaljs67_activity_ljgir4);
    }
}
