/*
 * Activity that inflates one fixed layout on creation, after passing a constant name and number to
 * a static event hook.
 */
package junk1.gho1.ytxthh111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Aplmsc8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent("ujtvbu", -1309086370);
        setContentView(R.layout.junk1_gho1_ytxthh111_activity_aplmsc8);
    }

    /**
     * The body is empty, so any name and value, null included, are accepted and nothing is
     * recorded.
     */
    public static void trackEvent(String eventName, int eventValue) {
    }

}
