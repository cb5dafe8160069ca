/*
 * Activity that calls getOffset in onCreate, drops the returned float, and then sets its content
 * view.
 */
package junk8.nioxlb8.ahxfrrkbxy31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ljcqbr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ljcqbr2Activity.getOffset();
        setContentView(R.layout.junk8_nioxlb8_ahxfrrkbxy31_activity_ljcqbr2);
    }
    /**
     * Takes no input and returns the same constant on every call.
     */
    public static float getOffset()
    {
        return 0.053584695F;
    }

}
