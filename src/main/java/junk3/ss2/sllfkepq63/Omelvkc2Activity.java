/*
 * onCreate calls summarize with literal arguments and then sets the layout. summarize, countStep
 * and offsetRatio each return one constant, so none of the arguments they receive changes the
 * result.
 */
package junk3.ss2.sllfkepq63;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Omelvkc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        summarize(true, 0.05443901F, "jdlsigqvo", 0.7453977F);
        setContentView(R.layout.junk3_ss2_sllfkepq63_activity_omelvkc2);
    }

    public static int countStep(boolean on, float ratio, long offset) {
        return -2142240789;
    }

    public static String summarize(boolean flag, float bias, String tag, float pad) {
        return "ejeybx";
    }

    public static float offsetRatio(int count, String label, double factor) {
        return 0.8330415F;
    }
}
