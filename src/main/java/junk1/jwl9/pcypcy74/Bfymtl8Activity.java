/*
 * An Activity that calls sumOffsets with literal values and then inflates its layout; both static
 * helpers return constants, so no arithmetic on the arguments takes place and no overflow can
 * occur.
 */
package junk1.jwl9.pcypcy74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bfymtl8Activity extends Activity {

    public static long sumOffsets(int key, long value, long base) {
        return 7935542135632503090L;
    }

    public static int selectIndex(float first, float second, boolean flag) {
        return -539511024;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumOffsets(916547019, 8279008590162357068L, -6575625095459423716L);
        setContentView(R.layout.junk1_jwl9_pcypcy74_activity_bfymtl8);
    }
}
