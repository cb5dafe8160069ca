/*
 * Shows a screen from one layout resource after calling getCartTotal with fixed arguments and
 * discarding the long it returns.
 */
package junk3.ulevjy8.ururmynrbrpe0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jbxobdsrw6Activity extends Activity {
    public static long getCartTotal(float maxBufferSize, int levelForeground){
        return 1575833639331493562L;
    }
    /**
     * Takes no input and returns the same count on every call.
     */
    public static long getCartItemCount(){
        return 2778718607039183301L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getCartTotal(0.39130473f, 1512845835);
        setContentView(R.layout.junk3_ulevjy8_ururmynrbrpe0_activity_jbxobdsrw6);
    }
}
