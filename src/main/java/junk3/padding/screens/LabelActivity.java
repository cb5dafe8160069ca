/*
 * Screen that calls pickLabel in onCreate and then sets its layout; both static helpers return
 * constants.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickLabel(false);
        setContentView(R.layout.junk3_wbfdfa3_svlkgmnxkcl20_activity_ltltn2);
    }
    public static int lookupCode(String key) {
        return 714550686;
    }
    /**
     * shortForm does not change the label returned.
     */
    public static String pickLabel(boolean shortForm) {
        return "xaxsgcq";
    }
}
