/*
 * Checks that each game screen can be created with the Intent extras or arguments its callers
 * supply, with the fake server from GameTestSupport.WithServer answering any requests. Activities
 * are built from their Intent, fragments are attached to a new host activity, and dialogs are
 * shown on one. The main looper is idled after each so that work posted during startup also runs.
 * A screen passes if it reaches a decor view, a fragment view or an added state without throwing.
 */
package game;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.redpacket.result.RedPacketResultActivity;
import app.redpacket.result.RedPacketResultDialog;
import app.redpacket.result.RedPacketRewardActivity;
import app.redpacket.result.RedPacketWithdrawDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.*;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithdrawFailDialogFragment;
import cn.evrizo.raise_chicken_lib.fragment.RaiseChickFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerResultDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.RemitActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment.MyShackDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.ProductionRecordsIndexFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.VerifyLocalHtmlFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.*;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;

/**
 * Opens each screen of the game from the Intent or arguments its callers give. Not here, as they
 * cannot open in this copy: FeedSuccessActivityDialog and ExtraRPAccountActivityDialog (their
 * ads.widget.FeedAdView asks ScreenUtils2 for the window service under an erased literal, so the
 * service is null), RedPacketGroupWebViewActivity/Fragment (not in the build).
 */
@RunWith(RobolectricTestRunner.class)
public class GameScreensTest extends GameTestSupport.WithServer {

    /**
     * Explicit Intent for an activity class, to which each caller adds the extras that screen
     * reads.
     */
    private static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * Builds the activity class named by the Intent's component and takes it through create, start
     * and resume with that exact Intent, so the screen reads the given extras.
     */
    private static void open(Intent intent) {
        Activity activity;
        try {
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // The component comes from a class literal, so the lookup is not expected to fail, but
            // the checked exception is turned into a test failure.
            throw new AssertionError(e);
        }
        // Runs the work the screen posted while starting, so errors in it surface in this test.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getWindow().getDecorView());
    }

    /**
     * Each call builds a new activity, so no two fragments or dialogs share a fragment manager.
     */
    private static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static void add(Fragment fragment) {
        FragmentActivity host = host();
        // commitNow attaches the fragment synchronously, so its view exists when checked.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(fragment.getView());
    }

    private static void show(DialogFragment dialog) {
        FragmentActivity host = host();
        // Every dialog uses the same tag, which does not clash because each one gets a new host.
        dialog.show(host.getSupportFragmentManager(), "dialog");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isAdded());
    }

    @Test
    public void everyScreenOpens() {
        open(intent(GetFeedActivityDialog.class));
        open(intent(RedPacketFeedActivityDialog.class));
        open(intent(RedPacketRewardActivityDialog.class).putExtra("addWeight", 0.5));
        open(intent(ExtraRedPacketActivityDialog.class));
        open(intent(AnswerAwardActivityDialog.class));
        open(intent(AnswerActivityDialog.class));
        open(intent(WithDrawActivityDialog.class).putExtra("isUpdateExtraDrawMissionTimer", true));
        open(intent(WithDrawSuccessActivityDialog.class).putExtra("money", "0.30").putExtra("isUpdateExtraDrawMissionTimer", false));
        open(intent(GetRPMissionTipActivityDialog.class).putExtra("count", 2).putExtra("isUpdateExtraDrawMissionTimer", false));
        open(intent(NewComerActivity.class).putExtra("chick_np_money", 0.3));
        open(intent(RemitActivity.class).putExtra("money", "0.60"));
        open(intent(CreateChickenShackActivity.class));
        open(intent(CreateChickenShackRecordActivity.class).putExtra("factoryId", 1L).putExtra("factoryName", "shack")
                .putExtra("itemPosition", 0).putExtra("recordItemPosition", 0));
        open(intent(TeenagersSetPassWordActivity.class).putExtra("type", 1));
        open(intent(TeenagersOpenStatusActivity.class).putExtra("status", 0));
        open(intent(MoneyBoxActivity.class));
        open(intent(cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity.class));
        open(intent(RedPacketResultActivity.class).putExtra("coin", 300d).putExtra("isSpecial", true)
                .putExtra("location", new int[]{0, 0}));
        open(intent(RedPacketRewardActivity.class).putExtra("content", "+0.03").putExtra("animAnchorLocation", new int[]{0, 0}));

        add(new RaiseChickFragment());
        add(new VerifyLocalHtmlFragment());
        add(ProductionRecordsIndexFragment.newInstance());

        show(new WithdrawFailDialogFragment());
        show(new MyShackDialogFragment());
        show(new AntiAddictionDialogFragment());
        show(new AntiAddictionTipsDialogFragment());
        show(new TeenagerModeTipsDialogFragment());
        show(new TeenagersModeEntryDialogFragment());
        // These dialogs are opened through their own show methods, which take the manager and the
        // values to display, so they are checked one by one instead of through show.
        RedPacketWithdrawDialog withdraw = new RedPacketWithdrawDialog();
        withdraw.showDialog(host().getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(withdraw.isAdded());
        RedPacketResultDialog redPacket = new RedPacketResultDialog();
        redPacket.show(host().getSupportFragmentManager(), 0.3, true, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(redPacket.isAdded());
        NewComerResultDialogFragment result = new NewComerResultDialogFragment();
        // A host of its own, like every other dialog here.
        FragmentActivity host = host();
        result.showResult(host.getSupportFragmentManager(), "newcomerAwardResult", "0.30");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result.isAdded());
    }
}
