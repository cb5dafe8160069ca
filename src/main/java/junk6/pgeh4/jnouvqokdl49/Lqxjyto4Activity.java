/*
 * The activity calls getAverage before setting its layout and drops the result. getAverage does
 * not average its two doubles. Like getExpiry, getMinCount and getMaxCount, it returns one fixed
 * literal, so for any arguments getMaxCount yields a negative int and getMinCount a positive one.
 */
package junk6.pgeh4.jnouvqokdl49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lqxjyto4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAverage(0.16808502193427277, 0.10199144565368612);
        setContentView(R.layout.junk6_pgeh4_jnouvqokdl49_activity_lqxjyto4);
    }

    public static long getExpiry(double amount, String text) {
        return -3470022337055533528L;
    }

    public static int getMinCount(String text, long value) {
        return 55066266;
    }

    public static float getAverage(double first, double second) {
        return 0.8840593E0F;
    }

    public static int getMaxCount(int first, int second, float factor, int third) {
        return -2045813115;
    }
}
