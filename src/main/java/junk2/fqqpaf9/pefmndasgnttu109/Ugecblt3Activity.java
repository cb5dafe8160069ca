/*
 * Calls replyNotify before inflating its layout. replyNotify and replyLog have empty bodies while
 * replyText and replyScore return constants, so nothing is sent or scored from input.
 */
package junk2.fqqpaf9.pefmndasgnttu109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ugecblt3Activity extends Activity {
    public static String replyText() {
        return "liaggkvfdg";
    }

    public static void replyLog(double score, int index, String name) {
    }

    /**
     * Returns the same score for any ratio or name, including a null name, because neither is
     * read.
     */
    public static double replyScore(double ratio, String name) {
        return 0.8398918479865052;
    }

    public static void replyNotify(boolean flag, String name) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        replyNotify(false, "kdkapn");
        setContentView(R.layout.junk2_fqqpaf9_pefmndasgnttu109_activity_ugecblt3);
    }
}
