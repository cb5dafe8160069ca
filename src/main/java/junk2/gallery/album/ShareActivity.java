/*
 * An activity whose creation calls shareToken, discards the result and sets its layout; the three
 * static helpers each return one fixed constant regardless of input.
 */
package junk2.gallery.album;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ShareActivity extends Activity {

    public static double shareScore(String imageUrl, long sharedVideoUrl, long mediaThumbUrl, int title) {
        return 0.8067169815844429;
    }

    /**
     * All four combinations of the two booleans, with any double, yield the same long.
     */
    public static long shareToken(boolean mediaId, boolean mediaPurl, double imageThumbUrl) {
        return 7909997066515931161L;
    }

    public static float shareRatio(String mediaAuthor) {
        return 0.07964605F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareToken(true, true, 0.7216267059789779);
        setContentView(R.layout.junk2_ovlc8_wlbxdax65_activity_yiwkb4);
    }
}
