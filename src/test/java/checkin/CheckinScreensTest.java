/*
 * Checks that each check-in, reward, VIP and WeChat screen can be built. Activities are either
 * opened from an Intent through open, which builds the class named by the Intent's component, sets
 * it up and drains the looper, or only their launch helper's started Intent is checked through
 * startedBy. Dialog fragments are shown through show on a fresh host, and the user centre fragment
 * is attached by a transaction. Every check ends in a non-null view or a matching class name, so
 * an exception during creation fails the test.
 */
package checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import ad.newcomer.reward.CheckinResultActivity;
import ad.newcomer.reward.NpYbRewardActivity;
import ad.newcomer.reward.RewardResultActivity;
import ad.newcomer.reward.RewardTempActivity;
import ad.newcomer.reward.VideoRewardTempActivity;
import app.ad.AdButtonConfig;
import app.checkin.CheckInActivity;
import app.checkin.NewcomerRewardActivity;
import app.checkin.UserCenterFragment;
import app.checkin2.CheckInResultDialog;
import app.vipmember.purchase.VipPurchaseActivity;
import cyrevo.fyuaikgm9.dsg9.diiysetu2.dsg9.bslfnxoic3.identify.CameraPermissionDialog;
import cyrevo.fyuaikgm9.dsg9.diiysetu2.dsg9.bslfnxoic3.identify.IdentifyLoadingDialog;
import cyrevo.fyuaikgm9.dsg9.diiysetu2.dsg9.bslfnxoic3.loading.DetectLoadingDialog;
import cyrevo.fyuaikgm9.dsg9.diiysetu2.dsg9.bslfnxoic3.loading.LoadingDialogFragment2;
import cyrevo.fyuaikgm9.dsg9.diiysetu2.dsg9.bslfnxoic3.loading.MessageLoadingDialog;
import cyrevo.fyuaikgm9.dsg9.diiysetu2.dsg9.bslfnxoic3.loading.QuadeVioLoadingDialog;
import cyrevo.fyuaikgm9.dsg9.diiysetu2.dsg9.bslfnxoic3.reward.WatchVideoRewardDialog;
import cyrevo.fyuaikgm9.dsg9.diiysetu2.qjxe5.savesuccess.SaveSuccessActivity;
import wxapi.WXEntryActivity;

/** Opens each screen of check-in, rewards, VIP and WeChat from the Intent or arguments its callers give. */
@RunWith(RobolectricTestRunner.class)
public class CheckinScreensTest extends CheckinTestSupport {

    /**
     * A new FragmentActivity on each call, so one screen's fragments or started Intents never
     * carry over to the next check.
     */
    private static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** The Intent the caller started from a host activity. */
    private static Intent startedBy(java.util.function.Consumer<Activity> caller) {
        // Robolectric records the Intent the caller starts instead of launching it, so the target
        // screen is never created and only its Intent is returned.
        FragmentActivity host = host();
        caller.accept(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** The callers that start a screen with a bare Intent (LaunchManager, NpYbRewardActivity ...). */
    private static Intent plain(Class<? extends Activity> type) {
        // The application context is the source, so no host activity is needed, and the flag is
        // the one those callers add.
        return new Intent(RuntimeEnvironment.getApplication(), type).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }

    private static Activity open(Intent intent) {
        Activity activity;
        try {
            // The class is looked up by the Intent's component name, so one helper serves every
            // screen; a name that does not resolve is rethrown as an AssertionError.
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // Drains work the screen posted during create and resume, so an exception thrown there
        // surfaces inside this test.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getWindow().getDecorView());
        return activity;
    }

    private static void show(DialogFragment dialog) {
        FragmentActivity host = host();
        // showNow commits synchronously, and the class's simple name serves as the tag; after the
        // drain the view must exist.
        dialog.showNow(host.getSupportFragmentManager(), dialog.getClass().getSimpleName());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(dialog.getView());
    }

    /**
     * Not opened here, as erased literals stop them in this copy: CheckInActivity (its ticker's colour,
     * Color.parseColor("")), and the screens whose feed ad reads the screen width through
     * ScreenUtils2 (window service named by an erased literal: the two 7-day check-in dialogs
     * app.checkin2.CheckInDialog and ad.newcomer.reward.CheckinDialog (SignInActivity), CheckInResultDialog,
     * CheckinResultActivity and its RewardAmountActivity, NewcomerRewardDialog,
     * NewcomerRewardResultActivity); VipPurchaseActivity (its coupon text spans after an empty
     * currency symbol). Their callers' Intents are checked.
     */
    @Test
    public void checkInScreens() {
        // Only the started Intent's target class is checked; the launch argument is passed as
        // given.
        Intent checkIn = startedBy(host -> CheckInActivity.launch(host, 20001));
        assertEquals(CheckInActivity.class.getName(), checkIn.getComponent().getClassName());
        open(plain(NewcomerRewardActivity.class));
        assertEquals(CheckInResultDialog.class.getName(), startedBy(host -> CheckInResultDialog.launch(
                host, new AdButtonConfig(), "checkin-result", null)).getComponent().getClassName());
        // Only the component name is compared; the extras these launchers put on the Intent are
        // not inspected.
        assertEquals(CheckinResultActivity.class.getName(), startedBy(
                host -> CheckinResultActivity.start(host, 100, 1, "1")).getComponent().getClassName());
        assertEquals(CheckinResultActivity.RewardAmountActivity.class.getName(), startedBy(
                host -> CheckinResultActivity.RewardAmountActivity.show(host, "10", "coins")).getComponent().getClassName());
        open(plain(VideoRewardTempActivity.class));
    }

    @Test
    public void newcomerRewardScreens() {
        open(plain(NpYbRewardActivity.class));
        open(new Intent(RuntimeEnvironment.getApplication(), RewardTempActivity.class));
        open(new Intent(RuntimeEnvironment.getApplication(), RewardResultActivity.class));
    }

    @Test
    public void vipWeChatAndSavedScreens() {
        assertEquals(VipPurchaseActivity.class.getName(),
                startedBy(VipPurchaseActivity::start).getComponent().getClassName());
        // Both screens are opened from an Intent with no extras and no flags.
        open(new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class));
        open(new Intent(RuntimeEnvironment.getApplication(), SaveSuccessActivity.class));
    }

    @Test
    public void dialogsAndTheUserCentre() {
        show(new app.checkin.dialog.CheckInDialog());
        show(new CameraPermissionDialog());
        show(new IdentifyLoadingDialog());
        show(new DetectLoadingDialog());
        show(new QuadeVioLoadingDialog("detecting"));
        show(new MessageLoadingDialog("loading"));
        show(new LoadingDialogFragment2());
        show(new WatchVideoRewardDialog());
        // The user centre is a plain Fragment, so it is put into the host's content view with
        // commitNow rather than shown as a dialog.
        FragmentActivity host = host();
        Fragment userCentre = new UserCenterFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, userCentre).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(userCentre.getView());
    }
}
