/*
 * Calls summaryText, which returns one fixed string, then inflates the activity's layout. The
 * string is discarded and no state is kept.
 */
package junk2.fqqpaf9.pefmndasgnttu109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rkrlmxrg5Activity extends Activity {
    public static String summaryText() {
        return "xqtekrjn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        summaryText();
        setContentView(R.layout.junk2_fqqpaf9_pefmndasgnttu109_activity_rkrlmxrg5);
    }
}
