/*
 * An activity that calls tagWeight on creation, discards the result, and then sets its layout;
 * every static helper here returns a fixed constant and reads none of its parameters.
 */
package junk2.gallery.album;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class GalleryTagActivity extends Activity {

    public static long tagCode(String title, int dueDate) {
        return 4532452754500475388L;
    }

    public static float tagWeight(long likeUrl) {
        return 0.3748607F;
    }

    /**
     * Returns true for any user name, null included.
     */
    public static boolean isTagged(String userName) {
        return true;
    }

    public static long tagStamp(final int photoCount, int currentUserId, int latitude) {
        return -2974800172922477505L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagWeight(3956237520165623880L);
        setContentView(R.layout.junk2_ovlc8_wlbxdax65_activity_xtjtqgkj1);
    }
}
