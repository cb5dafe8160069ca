/*
 * Shows its layout on creation and then calls starScale with a fixed scale. Each star helper
 * returns a constant and fadeIn has an empty body, so nothing is animated or stored.
 */
package junk2.fqqpaf9.pefmndasgnttu109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jbtrue1Activity extends Activity {
    public static float starWeight() {
        return 0.9181123F;
    }

    public static void fadeIn(long delay) {
    }

    public static String starLabel() {
        return "lylxkblbwq";
    }

    /**
     * The scale argument is ignored, so the result is the same float for 0.52 or any other input.
     */
    public static float starScale(double scale) {
        return 0.4546836F;
    }

    public static long starTotal(long id, String name, long seed) {
        return -8231005624844431442L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_fqqpaf9_pefmndasgnttu109_activity_jbtrue1);
        starScale(0.5233562074958816);
    }
}
