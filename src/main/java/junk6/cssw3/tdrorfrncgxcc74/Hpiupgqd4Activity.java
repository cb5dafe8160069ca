/*
 * Inflates a fixed layout in onCreate, then calls isReady, which returns false for every input.
 * Nothing is stored between the two steps.
 */
package junk6.cssw3.tdrorfrncgxcc74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hpiupgqd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cssw3_tdrorfrncgxcc74_activity_hpiupgqd4);
        isReady(0.5383550084165795, 4372259086719179941L, "ibn", false);
    }

    /**
     * A null level is accepted since it is not dereferenced.
     */
    public static boolean isReady(double gain, long id, java.lang.String level, boolean threshold) {
        boolean isReady = false;
        return isReady;
    }

}
