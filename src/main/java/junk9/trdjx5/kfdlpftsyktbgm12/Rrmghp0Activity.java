/*
 * Sets a fixed layout and then calls writeHeader, whose empty body writes nothing; describeFormat
 * returns one literal for any gain.
 */
package junk9.trdjx5.kfdlpftsyktbgm12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rrmghp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_trdjx5_kfdlpftsyktbgm12_activity_rrmghp0);
        writeHeader(0.34780645F, false, "wmbylgv");
    }

    public static String describeFormat(long gain) {
        return "valkycj";
    }

    public static void writeHeader(float width, boolean steep, String label) {
    }
}
