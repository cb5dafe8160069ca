/*
 * An Android activity that, on creation, calls a static hook with an empty body and then shows its
 * own layout resource.
 */
package junk7.umj9.fjjameno28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jabuoa1Activity extends Activity {

    public static void applyFlag(boolean var) {
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyFlag(true);
    setContentView(R.layout.junk7_umj9_fjjameno28_activity_jabuoa1);
}

}
