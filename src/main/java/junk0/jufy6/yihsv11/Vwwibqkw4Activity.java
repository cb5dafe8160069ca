/*
 * Shows a fixed layout after a limitFor call whose int result is dropped. Both helpers ignore
 * their parameters.
 */
package junk0.jufy6.yihsv11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vwwibqkw4Activity extends Activity {

    public static String describeId(long id) {
        return "khgbcu";
    }

    /**
     * Returns a fixed negative int for any factor and base.
     */
    public static int limitFor(float factor, long base) {
        return -1408802762;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        limitFor(0.8989079F, 5094636665724135339L);
        setContentView(R.layout.junk0_jufy6_yihsv11_activity_vwwibqkw4);
    }
}
