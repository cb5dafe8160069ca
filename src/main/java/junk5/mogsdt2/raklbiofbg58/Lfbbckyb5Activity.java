/*
 * Calls getMessage with constant arguments and ignores its literal string result, then sets the
 * layout. resetState is empty and is not called from onCreate, so no state is reset.
 */
package junk5.mogsdt2.raklbiofbg58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lfbbckyb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMessage(0.5003166F, 4978847332886850741L, "taaeurem", 0.041983604F);
        setContentView(R.layout.junk5_mogsdt2_raklbiofbg58_activity_lfbbckyb5);
    }

       public static void resetState() {

      }

       public static String getMessage(float f, long l, String str, float f1) {
        String str1= "wfwpc";
           return str1;
    }
}
