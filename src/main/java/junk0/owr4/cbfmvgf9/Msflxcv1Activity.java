/*
 * On creation, computes a product from three literal arguments before setting its layout, and
 * drops the value it returns.
 */
package junk0.owr4.cbfmvgf9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Msflxcv1Activity extends Activity {

    /**
     * No multiplication happens: the inputs are ignored and a constant is returned.
     */
    public static double computeProduct(double ratio, long seed, float factor) {
        return 0.19709752022547744;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeProduct(0.1975866457679879, -8773875498726512284L, 0.36750156f);
        setContentView(R.layout.junk0_owr4_cbfmvgf9_activity_msflxcv1);
    }
}
