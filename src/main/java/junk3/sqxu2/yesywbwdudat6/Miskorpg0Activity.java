/*
 * Before setting its layout, the activity calls encodeLabel, which returns one fixed string
 * whatever code, salt, limit and step it gets. storeRecord keeps nothing, shouldRetry always
 * answers false and sessionId returns the same long on each call.
 */
package junk3.sqxu2.yesywbwdudat6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Miskorpg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeLabel(-1194629026, 319020566032519084L, -1601940144, 1097015010);
        setContentView(R.layout.junk3_sqxu2_yesywbwdudat6_activity_miskorpg0);
    }

    public static void storeRecord(long index, long score, String tag) {
        // no-op
    }

    public static boolean shouldRetry(String key, float noise) {
        return false;
    }

    public static long sessionId() {
        return 8567922300021864845L;
    }

    public static String encodeLabel(int code, long salt, int limit, int step) {
        return "wlqrejd";
    }
}
