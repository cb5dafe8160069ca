/*
 * Displays one screen from its layout resource after calling nextToken, which returns the same
 * negative long for any flag and count.
 */
package junk1.lssc2.xrawxcb103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Eqcmkmfkh0Activity extends Activity {
    public static long nextToken(boolean flag, long count) {
        long marker = -6349734468702036209L;
        return marker;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextToken(true,6811928876821435391L);
        setContentView(R.layout.junk1_lssc2_xrawxcb103_activity_eqcmkmfkh0);
    }
}
