/*
 * Displays one screen from its layout resource. It then calls convertScale, which returns the same
 * double for any scale, and the result is thrown away.
 */
package junk4.jqt5.uqpcqaxeu50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qjxpao5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jqt5_uqpcqaxeu50_activity_qjxpao5);
        convertScale(0.8332435943964354);
    }

    public static double convertScale(double scale) { return 0.17912920651278652; }

}
