/*
 * Android activity that calls getOpacity with literal arguments before showing its layout and
 * drops the result; its four static helpers either return constants or do nothing, and none reads
 * or writes shared state.
 */
package junk8.ianrr0.gtyutepnsqs8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jaswmte0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jaswmte0Activity.getOpacity(-1887884501, 0.6249278F, 0.7572422318005981);
        setContentView(R.layout.junk8_ianrr0_gtyutepnsqs8_activity_jaswmte0);
    }


    /**
     * The body is empty, and the class holds no counter.
     */
    public static void resetCounter(double value, String text, long time, int count) {
    }


    public static double calculateFee(String text, double amount) {
        return 0.6119183249982969;
    }


    public static float getOpacity(int level, float alpha, double factor) {
        return 0.7341075F;
    }


    public static String formatCode(int first, int second, boolean flag, double value) {
        return "quqxflsgji";
    }
}
