/*
 * Calls shareCount before inflating its single layout. shareCount returns one fixed long for every
 * index and flag, and its result is discarded.
 */
package junk2.fqmv5.tgayaf136;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tawaa1Activity extends Activity {
    public static long shareCount(int index, boolean flag) {
        return 9153546770135320043L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        shareCount(2139256233, true);
        setContentView(R.layout.junk2_fqmv5_tgayaf136_activity_tawaa1);
    }
}
