/*
 * Opens each red-packet scan dialog on a bare FragmentActivity host and checks that the values
 * passed in reach the views. Those values are the names, the description, the curiosity index
 * shown as a progress bar, and the award amount. All dialogs in a test are shown through the
 * host's support FragmentManager taken in setUp. Two tests also drive the main looper to check
 * close callbacks, one set off by a tap on the close icon and one by a timer.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.chicken.laifulucky.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import app.model.ocr.GeneralData;
import app.module.identify.ui.identify.dialog.tip.AwardSuccessDialog;
import app.module.identify.ui.identify.dialog.tip.IdentifyInfoDialog;
import app.module.identify.ui.identify.dialog.tip.ItemInfoDialog;
import app.module.identify.ui.identify.dialog.tip.RareBoxDialog;
import app.module.identify.ui.identify.dialog.tip.RareTipDialog;
import app.module.identify.ui.identify.dialog.tip.RedEnvelopeDialog;
import app.module.identify.ui.identify.dialog.tip.SearchLoadingDialog;

/**
 * The red-packet scan dialogs, opened with the arguments RedPacketScanActivity gives them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class RedPacketDialogsTest {
    /**
     * Fragment manager of the host activity built in setUp; every dialog in a test is shown
     * through it.
     */
    private FragmentManager fm;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        fm = activity.getSupportFragmentManager();
    }

    /**
     * Builds a recognition result the way the scan screen passes it on: a keyword, a score, a root
     * category, a curiosity index between 0 and 1, and a description nested in the baike info.
     */
    private static GeneralData item(String name, double curious) {
        GeneralData data = new GeneralData();
        data.setKeyword(name);
        data.setScore(0.87654);
        data.setRoot("plant");
        data.setCuriousIndex(curious);
        GeneralData.BaikeInfoBean baike = new GeneralData.BaikeInfoBean();
        baike.setDescription("a flower");
        data.setBaike_info(baike);
        return data;
    }

    @Test
    public void eachDialogOpensFromItsCallersArguments() {
        new RareTipDialog().show(fm, "rareTip");
        assertNotNull(fm.findFragmentByTag("rareTip"));

        RedEnvelopeDialog rare = new RedEnvelopeDialog();
        rare.showRareItem(fm, "rareItem", item("rose", 0.8765));
        assertEquals("rose", ((TextView) rare.getView().findViewById(R.id.tv_name)).getText().toString());
        // A curiosity of 0.8765 shows as 87, so the bar takes the index times 100 and drops the
        // fraction instead of rounding up to 88.
        assertEquals(87, ((ProgressBar) rare.getView().findViewById(R.id.pb_rare_index)).getProgress());

        ItemInfoDialog common = new ItemInfoDialog();
        common.showWithItem(fm, "commonItem", item("grass", 0.1));
        assertEquals("grass", ((TextView) common.getView().findViewById(R.id.tv_name)).getText().toString());

        IdentifyInfoDialog info = new IdentifyInfoDialog();
        info.show(fm, "info", item("tulip", 0.3));
        assertEquals("tulip", ((TextView) info.getView().findViewById(R.id.tv_name)).getText().toString());
        // The description shown is the one nested inside the baike info, not a top-level field.
        assertEquals("a flower", ((TextView) info.getView().findViewById(R.id.tv_desc_value)).getText().toString());

        RareBoxDialog box = new RareBoxDialog();
        box.show(fm, "box");
        assertNotNull(box.getView().findViewById(R.id.tv_time));
    }

    @Test
    public void theAwardShowsTheAmountInTenThousandths() {
        AwardSuccessDialog award = new AwardSuccessDialog();
        // 12350 ten-thousandths is 1.235, and the text shows 1.24, so the amount is cut to two
        // decimals with the last digit rounded up here.
        award.show(fm, "award", 12350L);
        assertEquals("1.24", ((TextView) award.getView().findViewById(R.id.tv_money)).getText().toString());

        AtomicBoolean closed = new AtomicBoolean();
        award.setCloseListener(() -> closed.set(true));
        award.getView().findViewById(R.id.iv_close).performClick();
        // Idling the main looper lets the pending dismiss work run before the callback and removal
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(closed.get());
        // Either state counts as closed: the fragment may still be in its removal or already
        // detached.
        assertTrue(award.isRemoving() || !award.isAdded());
    }

    @Test
    public void theSearchOverlayClosesItselfAfterTwoSeconds() {
        SearchLoadingDialog search = new SearchLoadingDialog();
        AtomicBoolean closed = new AtomicBoolean();
        search.setCloseCallback(() -> closed.set(true));
        search.show(fm, "search");
        // At 1.5 s the timer has not fired yet; one more second passes the two-second mark, so the
        // callback must have run by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(closed.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(closed.get());
    }
}
