/*
 * Displays one screen from its own layout after calling computeBucket, which returns one fixed int
 * for any lim and max.
 */
package junk1.rdvmvf3.regwr7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nnmjm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBucket(0.1641405641364514, 0.9042134F);
        setContentView(R.layout.junk1_rdvmvf3_regwr7_activity_nnmjm1);
    }
    public static int computeBucket(double lim, float max) {
        return 1731439652;
    }
}
