/*
 * Inflates its layout on creation, then calls showBanner, whose body is empty, with a fixed ratio
 * and tag.
 */
package junk6.hglu8.oekou42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Angyvvk2Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); 
        setContentView(R.layout.junk6_hglu8_oekou42_activity_angyvvk2);
        showBanner(0.7177228f, "fblcu");
    }
    public static void showBanner(float ratio, String tag) { } 
}
