/*
 * Sets a fixed layout when created. The static helpers hold no state and either return a constant
 * or, for logEvent, do nothing, so none of them depends on call order.
 */
package junk8.khr7.tgbqrialrl61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lyocjdt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // formatCaption returns the same string for any id and flag, and the value is not kept.
        formatCaption("bxeunycua", false);
        setContentView(R.layout.junk8_khr7_tgbqrialrl61_activity_lyocjdt2);

    }

    public static void logEvent(boolean mode, String name, float offset) {
    }

    public static double fetchRate() {
        return 0.1244408683598035;
    }

    public static long readCounter() {
        return 6419069202741914710L;
    }

    public static String formatCaption(String id, boolean mode) {
        return "dsgbiu";
    }

    public static double computeWeight(int duration, int width, int score) {
        return 0.04822234848039242;
    }
}
