/*
 * Shows one layout screen after calling saveProfile with literal arguments; its body is empty, so
 * nothing is stored. describeMode, estimateCost, isEnabled and clearBuffers are not called here;
 * clearBuffers does nothing and the other three return fixed values.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ProfileActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveProfile("sxgpjtbek","xsjlp",true);
        setContentView(R.layout.junk7_xtclw5_mqvspf54_activity_ccclmm2);
    }

    public static void saveProfile(String handle,String priority,boolean enforce) {
    }

    public static String describeMode(double gc,boolean fileName) {
        return "wncog";
    }

    public static double estimateCost(long props,String handle) {
        return 0.46126821614378355;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void clearBuffers() {
    }
}
