/*
 * Calls resolveColor with fixed arguments and then inflates its layout.
 */
package junk5.getv2.mjbni106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wwcevp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wwcevp2Activity.resolveColor(false,"jquq",945873133,-1337159588);
        setContentView(R.layout.junk5_getv2_mjbni106_activity_wwcevp2);
    }

    /**
     * The flag, the text and both ints are ignored, so every call returns -1006464833.
     */
    public static int resolveColor(boolean flag,String text,int first,int second) {
        int color = -1006464833;
        return color;
    }
}
