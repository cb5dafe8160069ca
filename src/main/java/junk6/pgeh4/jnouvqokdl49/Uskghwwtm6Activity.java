/*
 * The activity calls isAllowed, ignores the answer, and then sets its layout. isAllowed returns
 * true for any factor, and getLimitValue returns one fixed int without reading its text.
 */
package junk6.pgeh4.jnouvqokdl49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uskghwwtm6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(0.838846E0F);
        setContentView(R.layout.junk6_pgeh4_jnouvqokdl49_activity_uskghwwtm6);
    }

    public static boolean isAllowed(float factor) {
        return true;
    }

    public static int getLimitValue(String text) {
        return 180868231;
    }
}
