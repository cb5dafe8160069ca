/*
 * An Android activity that sets its layout, then calls getRatio and drops the result; getRatio
 * returns one fixed float and ignores every argument.
 */
package junk7.xhwd7.rhcbxgmbb1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cjqbkpe2Activity extends Activity {

    public static float getRatio(String text, boolean w, double weight, int var) {
        return 0.12756437f;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_xhwd7_rhcbxgmbb1_activity_cjqbkpe2);
    getRatio("fcjxyii", false, 0.5097233423102724, 1999476300);
}

}
