/*
 * Calls generateId before setting its layout. generateId and taxRate return constants, while
 * submitForm and clearPending have empty bodies.
 */
package junk5.gvdief2.xkxqrertovo119;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Phusiucku2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateId(-100051517,"msrmsmsvtm");
        setContentView(R.layout.junk5_gvdief2_xkxqrertovo119_activity_phusiucku2);
    }

    /**
     * The same long comes back on every call regardless of count or id, so two calls never differ.
     */
    public static long generateId(int count,String id) {
        return 7159559888734083337L;
    }

    public static double taxRate() {
        final double rate = 0.71240401202597;
        return rate;
    }

    public static void submitForm(boolean warning,float ratio,int count,String name) {
    }

    public static void clearPending() {
    }
}
