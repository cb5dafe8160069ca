/*
 * Shows a screen from one layout resource; before inflating it, onCreate calls isLoggedIn with
 * fixed arguments and discards the answer.
 */
package junk3.hv5.qfrqnbwcubtor101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kfagjk3Activity extends Activity {
    public static String getUserName(){
        return "qnaspm";
    }
    /**
     * Always false, whatever provider and sessionTtl hold, so null or negative inputs cannot
     * throw.
     */
    public static boolean isLoggedIn(String provider, int sessionTtl){
        return false;
    }
    public static boolean isAvatarVisible(){
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        isLoggedIn("vqlcjmnfo", 1742456837);
        setContentView(R.layout.junk3_hv5_qfrqnbwcubtor101_activity_kfagjk3);
    }
}
