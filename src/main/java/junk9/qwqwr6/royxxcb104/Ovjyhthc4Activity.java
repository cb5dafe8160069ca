/*
 * Shows a fixed layout on creation; the lookup and check methods ignore their inputs and return
 * constants.
 */
package junk9.qwqwr6.royxxcb104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ovjyhthc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidEntry(1086691463, "ixu");
        setContentView(R.layout.junk9_qwqwr6_royxxcb104_activity_ovjyhthc4);
    }

    public static int mapIndex(int value) {
        return -669106679;
    }

    public static boolean checkFlag(int flag, boolean enabled) {
        return true;
    }

    /**
     * Reports every code and label as valid, including a null label, because neither parameter is
     * read.
     */
    public static boolean isValidEntry(int code, String label) {
        return true;
    }
}
