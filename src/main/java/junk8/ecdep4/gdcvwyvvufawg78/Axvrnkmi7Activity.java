package junk8.ecdep4.gdcvwyvvufawg78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Axvrnkmi7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ecdep4_gdcvwyvvufawg78_activity_axvrnkmi7);
    }

    /**
     * Produces the same short string for every total.
     */
    public static String readHeader(long total) {
        return "cxo";
    }
    public static float computeGain(String tag, float base, int total) {
        return 0.0662961f;
    }
    public static double computeDecay(float step, int flags, double height) {
        return 0.9945711643609663;
    }
    /**
     * The colour is one fixed int, independent of both booleans and the label.
     */
    public static int computeColor(boolean flags, String label, boolean enabled) {
        return 461956193;
    }
    public static float readOpacity(int count, float depth) {
        return 0.7923046f;
    }
}
