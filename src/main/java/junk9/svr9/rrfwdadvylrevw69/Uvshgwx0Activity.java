/*
 * Calls loadHistoryTag, which returns a fixed string and reads nothing, then shows a fixed layout
 * on creation.
 */
package junk9.svr9.rrfwdadvylrevw69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uvshgwx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadHistoryTag();
        setContentView(R.layout.junk9_svr9_rrfwdadvylrevw69_activity_uvshgwx0);
    }

    public static String loadHistoryTag() {
        return "wqtlivjfsr";
    }
}
