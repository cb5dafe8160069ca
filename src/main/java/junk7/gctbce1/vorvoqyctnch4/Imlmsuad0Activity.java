/*
 * Shows a single screen from its layout resource after calling getLabel, which returns one fixed
 * string whatever its source, id and text. applyDelay has an empty body and isValid returns true
 * for every input, so neither depends on its arguments.
 */
package junk7.gctbce1.vorvoqyctnch4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Imlmsuad0Activity extends Activity {
    public static void applyDelay(double data, boolean blankValue) {
    
}
public static String getLabel(String source, long id, String text) {
    return "ukgsbxe";
}
public static boolean isValid(String trg, long duration, String count, String tag) {
    return true;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String dummyString = getLabel("ine",6491875553750408137L,"prlfuqdm");
        setContentView(R.layout.junk7_gctbce1_vorvoqyctnch4_activity_imlmsuad0);
    }

}
