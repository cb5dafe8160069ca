/*
 * Calls getFooter, discards its string, and then sets a fixed layout, so no footer or header is
 * placed on screen. Each static method ignores its arguments: getMode returns a fixed int,
 * getHeader and getFooter return fixed strings, and isFlagged returns false.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class FooterSinkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFooter(-1356073740568727951L);
        setContentView(R.layout.junk5_jvbeuq8_ktgmmxfoaarxb29_activity_dvfsmcgf5);
    }

    public static int getMode(int user, boolean altitude, String data2){
        return 1529380819;
    }

    public static String getHeader(){
        return "whksghn";
    }

    /**
     * The long argument does not select the string, and every call yields the same text.
     */
    public static String getFooter(long user){
        return "audbpbao";
    }

    public static boolean isFlagged(long data, String result){
        return false;
    }
}
