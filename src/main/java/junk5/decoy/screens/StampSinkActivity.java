/*
 * Sets a fixed layout and then calls getStamp, throwing its result away. The static methods share
 * no state: reset has an empty body, and getLevel, getStamp, getName and isValid each ignore their
 * arguments and return one constant.
 */
package junk5.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class StampSinkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hb8_iywqr86_activity_xncfspjhl5);
        // This runs after setContentView, but getStamp only returns a constant, so the order makes
        // no difference to the screen.
        getStamp(0.018547058f, 0.04915270107441305);
    }

    public static float getLevel(String flag, double code, long timestamp, boolean amount){
        return 0.51629376f;
    }

    /**
     * There are no fields to clear, so calling this changes nothing.
     */
    public static void reset(){

    }

    public static long getStamp(float path, double depth){
        return 7069578582365063719L;
    }

    public static String getName(boolean scale, int description, double wid, int height){
        return "reycvwif";
    }

    public static boolean isValid(float dx, int timestamp, long scale){
        return true;
    }
}
