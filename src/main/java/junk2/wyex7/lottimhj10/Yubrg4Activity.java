package junk2.wyex7.lottimhj10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yubrg4Activity extends Activity {

    
public static float mixLevel(String command, double user, String item, float id) {
return 0.69596803F;
}

/**
 * Empty body, so any level and source leave everything unchanged.
 */
public static void touchSession(float level, long source) {

}

/**
 * Records nothing, whatever abTest and named are.
 */
public static void recordMetric(String abTest, double named) {

}

public static double weightAt(int dataIndex, long threshold) {
return 0.9111175363951534D;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
touchSession(0.99143994F, 7367085957232613255L);
        setContentView(R.layout.junk2_wyex7_lottimhj10_activity_yubrg4);
    }
}
