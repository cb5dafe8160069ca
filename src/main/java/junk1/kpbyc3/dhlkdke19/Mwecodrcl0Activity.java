/*
 * An Activity that calls rankPair with literal arguments before inflating its layout; both static
 * helpers return constants, so the challenge and response strings are never compared.
 */
package junk1.kpbyc3.dhlkdke19;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mwecodrcl0Activity extends Activity {

    public static float weighText(String text, int count, boolean flag) {
        return 0.5417873f;
    }

    public static int rankPair(double end, String challenge, boolean start, String response) {
        return 1618809485;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankPair(0.6654777830668803d, "bqoxfjpw", false, "umdyw");
        setContentView(R.layout.junk1_kpbyc3_dhlkdke19_activity_mwecodrcl0);
    }
}
