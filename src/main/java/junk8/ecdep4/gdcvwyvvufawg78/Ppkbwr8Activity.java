package junk8.ecdep4.gdcvwyvvufawg78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ppkbwr8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showBanner has an empty body, so nothing is shown before setContentView runs.
        showBanner(101509219, "lfdxxkaur", -625973163);
        setContentView(R.layout.junk8_ecdep4_gdcvwyvvufawg78_activity_ppkbwr8);
    }

    public static void showBanner(int total, String key, int level) {
    }
    public static float readDepth() {
        return 0.6485751f;
    }
    public static boolean isVisible() {
        return true;
    }
    public static float readMargin() {
        return 0.21390617f;
    }
}
