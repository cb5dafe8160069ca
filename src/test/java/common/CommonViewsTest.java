/*
 * Robolectric tests for shared UI pieces and thread helpers: the title bar, a rounded-corner
 * layout, the video toast, two background executors and the placement of the shared toast. Each
 * test builds its own activity and checks a visible result (view text, outline radius, toast
 * gravity and offset) or which thread ran a task.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.view.View;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.chicken.laifulucky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import adapter.AsyncExecutor;
import app.core.ui.view.widget.RoundCornerFrameLayout;
import app.lib.base.widget.titlebar.TitleBar;
import toast.ToastHelper;

/** TitleBar, the video toast and the thread helper. */
@RunWith(RobolectricTestRunner.class)
public class CommonViewsTest {

    @Test
    public void titleBarShowsItsTextAndRunsTheBackAction() {
        Activity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "Settings")
                .build();
        // The text attribute set above must end up in the bar's toolbar_title view.
        TitleBar titleBar = new TitleBar(activity, attrs);
        assertEquals("Settings", ((TextView) titleBar.findViewById(R.id.toolbar_title)).getText().toString());

        // A one-element array, so the lambda can count clicks.
        int[] backs = new int[1];
        titleBar.setBackAction(R.mipmap.default_btn_back_white, v -> backs[0]++);
        Toolbar toolbar = titleBar.findViewById(R.id.toolbar);
        // Child 1 of the toolbar is clicked as the back button that setBackAction installs. After
        // one click the count must be exactly one.
        toolbar.getChildAt(1).performClick();
        assertEquals(1, backs[0]);
    }

    @Test
    public void roundedLayoutClipsToItsRadius() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The radius is given in px, so the outline radius must come out as 12 with no density
        // scaling.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.pubRadius, "12px")
                .build();
        RoundCornerFrameLayout layout = new RoundCornerFrameLayout(activity, attrs);
        // Measure, layout and draw at 100x80, so the layout has a size before its outline is read.
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 100, 80);
        layout.draw(new Canvas(Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888)));

        // Clipping must be switched on as well; a radius alone would not round the drawn children.
        assertTrue(layout.getClipToOutline());
        Outline outline = new Outline();
        layout.getOutlineProvider().getOutline(layout, outline);
        assertEquals(12f, outline.getRadius(), 0.01f);
    }

    @Test
    public void videoToastShowsItsMessage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ToastHelper.getInstance().showVideoToast(activity);
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("看完视频即可领取饲料",
                ((TextView) toast.getView().findViewById(R.id.tv_message)).getText().toString());
    }

    @Test
    public void backgroundWorkRunsOffTheMainThreadAndItsResultOnIt() throws Exception {
        // Slot 0 holds the background task's thread and slot 1 the main-thread task's thread.
        Thread[] threads = new Thread[2];
        CountDownLatch worked = new CountDownLatch(1);
        AsyncExecutor.runInBackground(() -> {
            threads[0] = Thread.currentThread();
            worked.countDown();
        });
        // Waits up to five seconds; a false result means the task never ran.
        assertTrue(worked.await(5, TimeUnit.SECONDS));
        assertNotEquals(Looper.getMainLooper().getThread(), threads[0]);

        // A task posted to the main thread runs only when the Robolectric main looper is idled.
        // The loop idles it every 10 ms until the task has run or five seconds have passed.
        AsyncExecutor.runOnMain(() -> threads[1] = Thread.currentThread());
        long end = System.currentTimeMillis() + 5000;
        while (threads[1] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Looper.getMainLooper().getThread(), threads[1]);
    }

    @Test
    public void deviceBackgroundWorkRunsOffTheMainThread() throws Exception {
        Thread[] worker = new Thread[1];
        CountDownLatch worked = new CountDownLatch(1);
        // The second executor gets the same check: its task must run on a thread other than the
        // main looper's.
        app.device.BackgroundExecutor.runInBackground(() -> {
            worker[0] = Thread.currentThread();
            worked.countDown();
        });
        assertTrue(worked.await(5, TimeUnit.SECONDS));
        assertNotEquals(Looper.getMainLooper().getThread(), worker[0]);
    }

    /** The one shared toast takes the place of each call: bottom after a centred one, centred after a bottom one. */
    @Test
    public void sharedToastTakesThePlaceOfEachCall() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A centred toast first, then a bottom one. The latest toast must then carry bottom
        // gravity, centred horizontally, with a positive y offset.
        app.core3.ToastUtils2.show(activity, "centred");
        app.core3.ToastUtils2.showAtBottom(activity, "bottom");
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL, toast.getGravity());
        assertTrue(toast.getYOffset() > 0);

        // Back to centred: the same shared toast must reset to CENTER gravity and a y offset of 0.
        app.core3.ToastUtils2.show(activity, "centred again");
        toast = ShadowToast.getLatestToast();
        assertEquals(android.view.Gravity.CENTER, toast.getGravity());
        assertEquals(0, toast.getYOffset());
    }
}
