/*
 * An activity that calls albumTitle before setting its content view; both static helpers return
 * constants and ignore their arguments.
 */
package junk2.gallery.album;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class AlbumTitleActivity extends Activity {

    public static int albumCount(int length, long genre_id, long name, double genre) {
        return 2058954550;
    }

    public static String albumTitle(final double authorActivity) {
        return "mmvbjwa";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the layout set below does not depend on it.
        albumTitle(0.6894128981095164);
        setContentView(R.layout.junk2_ovlc8_wlbxdax65_activity_epwwx0);
    }
}
