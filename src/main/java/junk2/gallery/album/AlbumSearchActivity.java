/*
 * An activity that calls matchesQuery during creation, after setting its layout; each static
 * helper returns a fixed value whatever its arguments.
 */
package junk2.gallery.album;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class AlbumSearchActivity extends Activity {

    /**
     * Yields true for any title and URL, null included, as neither is read.
     */
    public static boolean matchesQuery(String title, String imageUrl) {
        return true;
    }

    public static String albumLabel(final String mediaUrl, String text) {
        return "nqkuxel";
    }

    public static double thumbScale(final boolean mediaUrl) {
        return 0.6476716319600323;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ovlc8_wlbxdax65_activity_bodqr5);
        matchesQuery("ufwaglqo", "sxkvkiyg");
    }
}
