/*
 * Screen that builds a tag in onCreate and then sets its layout; its helpers keep no state and
 * each returns a constant or nothing.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class TagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(-2069543159, 4361169758479924972L);
        setContentView(R.layout.junk3_ubl6_frirbsvftljg116_activity_plukv3);
    }
    public static int countTicks(float rate, long time) {
        return 1972216516;
    }
    /**
     * id and time are not read; every call gives the same tag.
     */
    public static String buildTag(int id, long time) {
        return "egg";
    }
    public static void clearBuffer() {
        return;
    }
}
