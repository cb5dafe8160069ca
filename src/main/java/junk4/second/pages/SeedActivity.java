/*
 * Calls computeSeed before setting a fixed layout and discards its value; the helpers return
 * constants regardless of arguments, and clear has an empty body.
 */
package junk4.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

/**
 * Screen: Seed
 */
public class SeedActivity extends Activity {


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        computeSeed();

        setContentView(R.layout.junk4_bdw5_sdujfvpa29_activity_nmpnv4);

    }



    public static void clear(){

    }



    /**
     * Returns false for any strings, null included, since none is compared.
     */
    public static boolean matches(String ratio, String suffix, String flag, double level){

        boolean result = false;

        return result;

    }



    /**
     * The hash does not depend on name, code or amount; every call returns the same long.
     */
    public static long hashKeys(String name, String code, float amount){

        long result = -4712521087541313116l;

        return result;

    }



    public static int computeSeed(){

        int result = -274566592;

        return result;

    }



    public static String describe(boolean extra, String key){

        String result = "fxdwlmccp";

        return result;

    }

}
