package junk8.dgcbqh2.lauuieihukvs52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ceodvgf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabel(0.39664632f);
        setContentView(R.layout.junk8_dgcbqh2_lauuieihukvs52_activity_ceodvgf1);
    }

    public static String readLabel(float alpha) {
        return "dqhryxy";
    }
    /**
     * Answers false for every count, including zero and negative values.
     */
    public static boolean isEnabled(int count) {
        return false;
    }
    public static void applyOffsets(String key, float minValue, float maxValue) {
    }
}
