/*
 * Tests that DanMuView places an added card in a row and moves it left on each frame. The test
 * drives the view by hand: it calls onDraw on a 1080×600 bitmap canvas, adds a card, and lets the
 * main looper run 250 ms. It then draws two more frames and compares the card's x position after
 * each. release runs in a finally block, so the view is released even when an assertion fails.
 */
package common;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.speed.DefaultRenderListener;
import app.widget2.CardItem;
import cn.evrizo.raise_chicken_lib.view.danmuku.DanMuView;

/** The danmaku engine: a card added to the view goes into a row and moves across it frame by frame. */
@RunWith(RobolectricTestRunner.class)
public class DanmakuTest {

    @Test
    public void addedCardEntersARowFromTheRightAndMovesLeft() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built in code with no attribute set, so every setting comes from the render config
        // below.
        DanMuView view = new DanMuView(activity, null);
        // The render listener must be set before drawing, since frames are drawn through it.
        view.setDanMuConfig(new DefaultRenderListener());
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 600, Bitmap.Config.ARGB_8888));
        try {
            // A first frame while the view is still empty.
            view.onDraw(canvas);

            CardItem card = new CardItem();
            card.title = "withdrew 1.00";
            card.rotation = 30f;
            card.setColorIndex(1);
            // These card fields are only for display; the test checks position alone.
            view.addDanMu(card);
            // Lets the view's main-thread work for the added card run, so the next frame draws it
            // in a row.
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);

            view.onDraw(canvas);
            // Each onDraw moves the card, so two frames give two different x positions.
            float first = card.getDownX();
            view.onDraw(canvas);
            float second = card.getDownX();

            // Left of the right edge already, meaning the card entered from that side.
            assertTrue(first < 1080f);
            // x decreases between frames: the card moves left.
            assertTrue(second < first);
            // The row's y lies inside the 600-pixel-high canvas.
            assertTrue(card.getDownY() >= 0 && card.getDownY() < 600);
        } finally {
            // Releases the view even if an assertion above failed.
            view.release();
        }
    }
}
