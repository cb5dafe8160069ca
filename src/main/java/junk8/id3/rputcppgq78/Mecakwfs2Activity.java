/*
 * Android activity that shows its layout and then calls getNotifyTime with literal arguments,
 * dropping the returned long; its three static helpers each return a fixed literal, ignore every
 * argument and keep no state.
 */
package junk8.id3.rputcppgq78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mecakwfs2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_id3_rputcppgq78_activity_mecakwfs2);
        Mecakwfs2Activity.getNotifyTime(true, 0.8096967946936295, -8031986960318315382L, false);
    }


    public static long getNotifyTime(boolean first, double value, long time, boolean second) {
        return 5990122992312284746L;
    }


    public static int getBadgeCount(int first, int second) {
        return -1492004447;
    }


    public static String getChannelName(float first, float second) {
        return "erm";
    }
}
