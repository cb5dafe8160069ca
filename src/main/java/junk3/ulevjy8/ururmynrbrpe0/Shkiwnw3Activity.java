/*
 * Shows a screen from one layout resource after calling getWishlistLabel with fixed arguments and
 * discarding the label it returns.
 */
package junk3.ulevjy8.ururmynrbrpe0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Shkiwnw3Activity extends Activity {
    /**
     * Does nothing with any combination of flags.
     */
    public static void setWishlistFlags(boolean reverse, boolean pad, int flash){
        return;
    }
    public static String getWishlistLabel(float depositAmount, double deltaY, String result, String alpha){
        return "wvwovxtsh";
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getWishlistLabel(0.83299917f, 0.2493358787824016, "hhpml", "mqkf");
        setContentView(R.layout.junk3_ulevjy8_ururmynrbrpe0_activity_shkiwnw3);
    }
}
