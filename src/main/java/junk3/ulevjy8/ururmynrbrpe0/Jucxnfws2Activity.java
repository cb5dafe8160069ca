/*
 * Shows a screen from one layout resource after calling getPaymentMethod, whose fixed string is
 * discarded; the other helpers also return constants.
 */
package junk3.ulevjy8.ururmynrbrpe0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jucxnfws2Activity extends Activity {
    /**
     * None of the four arguments is read, so the label never varies.
     */
    public static String getShippingLabel(boolean paint, double score, float sat, double bright){
        return "jeyvr";
    }
    public static float getTaxRate(){
        return 0.3417493f;
    }
    public static String getPaymentMethod(boolean linear, float i){
        return "wjeqb";
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getPaymentMethod(true, 0.48357314f);
        setContentView(R.layout.junk3_ulevjy8_ururmynrbrpe0_activity_jucxnfws2);
    }
}
