/*
 * Android activity that calls getBuildInfo and drops the string before showing its layout; the
 * other helpers return constants or, in the case of resetBrightness, do nothing, and the class has
 * no fields.
 */
package junk8.ianrr0.gtyutepnsqs8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pdyorcm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pdyorcm3Activity.getBuildInfo();
        setContentView(R.layout.junk8_ianrr0_gtyutepnsqs8_activity_pdyorcm3);
    }


    public static String getVersionName(double value, boolean flag) {
        return "vajvhror";
    }


    /**
     * Returns false for every combination of inputs.
     */
    public static boolean isEnabled(float value, String first, int count, String second) {
        return false;
    }


    public static void resetBrightness(float brightness) {
    }


    public static String getBuildInfo() {
        return "qhgcbcpc";
    }
}
