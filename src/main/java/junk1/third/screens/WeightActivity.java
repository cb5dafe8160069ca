/*
 * Sets the layout and then calls parseWeight on a fixed string, discarding the result. parseWeight
 * returns one constant for any text and does no parsing.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_japtd7_tgcmkxmghxpm35_activity_jnlli0);

        parseWeight("mljvnid");
    }

    public static double parseWeight(String text) {
        return 0.5791258755481125d;
    }

}
