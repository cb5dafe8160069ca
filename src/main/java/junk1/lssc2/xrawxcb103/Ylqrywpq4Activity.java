/*
 * Displays one screen from its layout resource; onCreate calls validateInput before setting the
 * content view. validateInput returns true for any token and numbers, so it rejects nothing, while
 * buildId and estimateCost return a fixed long and a fixed double whatever they are given.
 */
package junk1.lssc2.xrawxcb103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ylqrywpq4Activity extends Activity {
    public static long buildId(boolean dispatch, int threshold) {
        long result = 6077980110525383366L;
        return result;
    }

    public static boolean validateInput(String token, int total, long coefficient, int metadata) {
        boolean response = true;
        return response;
    }

    public static double estimateCost(long coefficient, String token, double retry) {
        double result = 0.49966093482674057;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput("isy",1193722410,4640491761619069125L,-1165671614);
        setContentView(R.layout.junk1_lssc2_xrawxcb103_activity_ylqrywpq4);
    }
}
