/*
 * Screen that computes a seed during onCreate, before the layout is set; each of its three static
 * helpers returns one fixed value.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(0.7302511F);
        setContentView(R.layout.junk3_tbwack2_wvnwrq145_activity_sndrxs6);
    }
    /**
     * v is not read, so every call returns the same long.
     */
    public static long computeSeed(float v) {
        return 3082455402574134477L;
    }
    public static float scaleFactor(String token) {
        return 0.16072237F;
    }
    public static boolean isReady(int i, int count, String text) {
        return true;
    }
}
