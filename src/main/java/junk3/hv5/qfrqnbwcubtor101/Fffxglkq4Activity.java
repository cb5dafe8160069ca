/*
 * Shows a screen built from one layout resource; onCreate only calls the superclass and sets the
 * content view, so none of the static helpers run here.
 */
package junk3.hv5.qfrqnbwcubtor101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fffxglkq4Activity extends Activity {
    public static long getSearchDelay(int ms){
        return -378745076906170695L;
    }
    /**
     * Returns the same ratio for every input, null strings included, because no parameter is read.
     */
    public static double computeRatio(boolean fast, String query, String mode){
        return 0.6999827075561401;
    }
    public static void refreshResults(){
        return;
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hv5_qfrqnbwcubtor101_activity_fffxglkq4);
    }
}
