/*
 * Inflates the layout first and then calls selectTheme. selectTheme has an empty body, so the
 * views already shown stay as they are. The other static helpers read no arguments and return
 * constants.
 */
package junk9.sytpv4.ywxhdy88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qdwghpht7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_sytpv4_ywxhdy88_activity_qdwghpht7);
        selectTheme("kgfwpa");
    }

    public static float estimateRatio(float value){
        return 0.71863514f;
    }
    public static void selectTheme(String name){
    }
    public static String buildName(){
        return("cqgkjl");
    }
    public static void updateWeights(long id, float weight){
    }
    /**
     * Returns the same int for any text, including null, because the parameter is never read.
     */
    public static int measureText(String text){
        return 1858234991;
    }
}
