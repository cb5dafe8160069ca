/*
 * Sets its layout in onCreate and then calls sumVotes. Both helpers return constants, so
 * countVotes yields the same negative count for every weight and seed.
 */
package junk2.fqmv5.tgayaf136;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lqlipkko3Activity extends Activity {
    public static int countVotes(float weight, long seed) {
        return -492407183;
    }

    public static double sumVotes() {
        return 0.7225999047025978;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_fqmv5_tgayaf136_activity_lqlipkko3);
        sumVotes();
    }
}
