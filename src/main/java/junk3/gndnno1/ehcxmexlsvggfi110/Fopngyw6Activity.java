/*
 * Activity that calls a static checksum helper with two long arguments during creation, then shows
 * its layout; the validity check and salt getter are standalone constants.
 */
package junk3.gndnno1.ehcxmexlsvggfi110;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fopngyw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(814816327937086069L, 2563641887951706377L);
        setContentView(R.layout.junk3_gndnno1_ehcxmexlsvggfi110_activity_fopngyw6);
    }

    /**
     * No arithmetic on nonce or id takes place; a fixed int is returned.
     */
    public static int computeChecksum(long nonce, long id) {
        return -1481543311;
    }

    public static boolean isValid(String value) {
        return false;
    }

    public static long getSalt() {
        return 606791402717242546L;
    }

}
