/*
 * Inflates its layout on creation, then passes fixed rush, count and total values to
 * submitCheckout, whose body is empty.
 */
package junk6.ihl6.vxgkcowndn96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Eucwnnvj1Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); 
        setContentView(R.layout.junk6_ihl6_vxgkcowndn96_activity_eucwnnvj1);
        submitCheckout(false, 1509265565, 1947967596);
    }
    public static void submitCheckout(boolean rush, int itemCount, int total) { } 
}
