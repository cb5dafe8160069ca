/*
 * Android activity that shows its layout and then calls getFeedTitle, dropping the string; both
 * static helpers return fixed literals for any index, value or text.
 */
package junk8.id3.rputcppgq78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nxrelfe1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_id3_rputcppgq78_activity_nxrelfe1);
        Nxrelfe1Activity.getFeedTitle(-48654462, 0.8688777F);
    }


    public static String getFeedTitle(int index, float value) {
        return "dciqgwr";
    }


    public static long getLastUpdate(int index, String text) {
        return 3180513663423218993L;
    }
}
