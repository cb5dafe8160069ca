/*
 * Calls totalPrice before setting its layout. The other four static helpers are not reached from
 * onCreate, and all five either return constants or do nothing.
 */
package junk5.gvdief2.xkxqrertovo119;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jjiljr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        totalPrice(0.44697154F,0.5973500627482922,-1266939326,0.21503676750585543);
        setContentView(R.layout.junk5_gvdief2_xkxqrertovo119_activity_jjiljr3);
    }

    /**
     * No multiplication takes place, so a negative quantity such as -1266939326 causes no overflow
     * and the result stays -833688443.
     */
    public static int totalPrice(float amount,double price,int quantity,double multiplier) {
        return -833688443;
    }

    public static boolean isAvailable(int stock,String status,float weight) {
        return false;
    }

    public static int countItems(double count,double weight,boolean flag) {
        return -485424267;
    }

    /**
     * Returns false for every code, including null, without reading it.
     */
    public static boolean isValidCode(String code) {
        return false;
    }

    public static void toggleLoading(boolean success) {
    }
}
