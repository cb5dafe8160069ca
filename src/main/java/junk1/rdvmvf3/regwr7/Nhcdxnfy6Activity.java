/*
 * Displays one screen from its own layout after calling computeColor; of its four static helpers,
 * three return literals and applyPadding has an empty body.
 */
package junk1.rdvmvf3.regwr7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nhcdxnfy6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeColor("qgdovtdhpb", 0.2775879F, "vdrecmjuy");
        setContentView(R.layout.junk1_rdvmvf3_regwr7_activity_nhcdxnfy6);
    }
    public static String formatPrefix(double x, double y, String label) {
        return "plawvoqo";
    }
    public static void applyPadding(String label, String label1, float value, float value2) {
    }
    public static boolean isRunning() {
        return true;
    }
    /**
     * Neither label nor x feeds the colour, which is one fixed int.
     */
    public static int computeColor(String label, float x, String label1) {
        return 430072096;
    }
}
