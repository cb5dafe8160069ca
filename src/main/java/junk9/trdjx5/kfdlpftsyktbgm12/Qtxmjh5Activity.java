/*
 * Calls isQueryEmpty, which returns false and holds no query, then inflates a fixed layout.
 */
package junk9.trdjx5.kfdlpftsyktbgm12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qtxmjh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isQueryEmpty();
        setContentView(R.layout.junk9_trdjx5_kfdlpftsyktbgm12_activity_qtxmjh5);
    }

    public static boolean isQueryEmpty() {
        return false;
    }
}
