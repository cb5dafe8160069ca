/*
 * Calls orderWeight before inflating its layout; it returns one fixed float for any id.
 */
package junk6.ihl6.vxgkcowndn96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Iyxyy3Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); 
        orderWeight("ypf");
        setContentView(R.layout.junk6_ihl6_vxgkcowndn96_activity_iyxyy3);
    }
    public static float orderWeight(String id) { return 0.9487786f; }
}
