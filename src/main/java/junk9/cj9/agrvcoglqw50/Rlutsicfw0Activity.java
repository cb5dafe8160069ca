/*
 * Activity that sets its layout first and then calls bannerText, whose fixed string is not kept,
 * so the call has no effect on the screen.
 */
package junk9.cj9.agrvcoglqw50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rlutsicfw0Activity extends Activity {
    public static String bannerText() {
        return "klqhao";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cj9_agrvcoglqw50_activity_rlutsicfw0);
        bannerText();
    }
}
