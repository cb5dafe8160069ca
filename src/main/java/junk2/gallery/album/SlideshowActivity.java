/*
 * An activity that calls slideIndex during creation before setting its layout; the slide helpers
 * share no state, and each returns a constant except advanceSlide, which has an empty body.
 */
package junk2.gallery.album;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SlideshowActivity extends Activity {

    public static int slideIndex(final double repeatCount, final long delay) {
        return 910167909;
    }

    public static float slideDelay(boolean repeatCount, long autoAdvance) {
        return 0.804608F;
    }

    /**
     * The body is empty, so a call leaves all state as it was.
     */
    public static void advanceSlide(long factor, int slideshowIndex, int shareUrl) {

    }

    public static float slideOpacity(String query, double photoCount) {
        return 0.898128F;
    }

    public static String slideCaption(int captionText, double captionWriter, int slideId) {
        return "ivnifpjoc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slideIndex(0.1514367179042697, -7799284647881403391L);
        setContentView(R.layout.junk2_ovlc8_wlbxdax65_activity_soqojntlm6);
    }
}
