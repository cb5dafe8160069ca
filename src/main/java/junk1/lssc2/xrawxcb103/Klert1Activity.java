/*
 * Displays one screen from its layout resource; onCreate first calls refreshView, whose body is
 * empty, so only the layout decides what appears.
 */
package junk1.lssc2.xrawxcb103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Klert1Activity extends Activity {
    public static void refreshView(float score, long min) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView(0.9018429f,6947214922916250214L);
        setContentView(R.layout.junk1_lssc2_xrawxcb103_activity_klert1);
    }
}
