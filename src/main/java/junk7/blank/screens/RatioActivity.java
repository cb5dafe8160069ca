/*
 * Shows one layout screen after calling readRatio and dropping its fixed double result.
 * sampleLevel and buildLabel are not used here and also return constants, so no input affects any
 * output or screen state.
 */
package junk7.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk7_ust8_lsschiya85_activity_sreyjpal4);
    }

    public static double readRatio() {
        return 0.6702527230104804;
    }

    public static float sampleLevel(boolean descriptor,int time,String sep) {
        return 0.20358896F;
    }

    public static String buildLabel(long fileSize,String fileName,float size) {
        return "ilte";
    }
}
