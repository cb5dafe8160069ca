/*
 * Calls computeLong with three strings and an id, ignores the fixed value it returns, and then
 * shows one layout.
 */
package junk4.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SixthActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLong("xgc", 5387198097953605959L, "ftvvila", "eyw");
        setContentView(R.layout.junk4_la2_jytahrynfdpiok19_activity_njastrxp5);
    }

    public static long computeLong(String name, long id, String name2, String name3) {
        return 1903713487305473292L;
    }

}
