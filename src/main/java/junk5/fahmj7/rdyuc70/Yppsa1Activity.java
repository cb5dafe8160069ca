/*
 * Calls configure with fixed arguments, then inflates its layout.
 */
package junk5.fahmj7.rdyuc70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yppsa1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yppsa1Activity.configure(false,0.49519426F,6124859119935263241L,true);
        setContentView(R.layout.junk5_fahmj7_rdyuc70_activity_yppsa1);
    }

    /**
     * The body is empty, so the four arguments passed from onCreate have no effect.
     */
    public static void configure(boolean flag,float ratio,long seed,boolean otherFlag) {
    }
}
