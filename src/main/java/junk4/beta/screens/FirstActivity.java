/*
 * Runs base setup, calls computeInt with a string and drops the result, then sets the layout. The
 * helpers return literals regardless of input, so a null name would give the same 155860495.
 */
package junk4.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class FirstActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is discarded, so this call changes no state before the layout is
        // inflated.
        computeInt("buau");
        setContentView(R.layout.junk4_la2_jytahrynfdpiok19_activity_fuffjk0);
    }

    public static int computeInt(String name) {
        return 155860495;
    }

    public static String buildText(int position, int index, int count) {
        return "jjunglmqjk";
    }

    public static int computeIntB(double ratio, long id, long seed, String name) {
        return 284325092;
    }

}
