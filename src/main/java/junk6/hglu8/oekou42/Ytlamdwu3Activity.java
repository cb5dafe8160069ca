/*
 * Inflates its layout on creation, then calls the empty setRemember; validateLogin returns false
 * for any user, token, realm or scale.
 */
package junk6.hglu8.oekou42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ytlamdwu3Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); 
        setContentView(R.layout.junk6_hglu8_oekou42_activity_ytlamdwu3);
        setRemember(false);
    }
    public static void setRemember(boolean flag) { } 
    public static boolean validateLogin(String user, String token, String realm, float scale) { return false; }
}
