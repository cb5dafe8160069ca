/*
 * Android activity that passes literal arguments to sendReply, an empty method, and then shows its
 * layout; the remaining helpers return constants or do nothing, and no message state is kept.
 */
package junk8.id3.rputcppgq78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gsqulcf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gsqulcf5Activity.sendReply("bhecqjve", false, 0.35782027F);
        setContentView(R.layout.junk8_id3_rputcppgq78_activity_gsqulcf5);
    }


    public static float getUnreadRatio() {
        return 0.8986842F;
    }


    public static void markAllRead() {
    }


    public static void sendReply(String text, boolean flag, float value) {
    }


    /**
     * Returns false for every combination of arguments.
     */
    public static boolean hasAttachment(boolean first, int count, float value, boolean second) {
        return false;
    }
}
