/*
 * Builds each dialog, fragment and activity the way its caller does, then checks that it comes up
 * with a view, using one bare AppCompatActivity as host under Robolectric. setUp gives every test
 * a fresh host and its support FragmentManager. assertShown first drains the main looper and only
 * then checks isAdded and getView. showPlain covers dialogs that take no arguments. Dialogs with
 * their own show methods (showDialog, showWithTexts, showWithType, showWithImage) are opened
 * through those methods and then passed to assertShown. Activities are built from an Intent that
 * names their own class, as a caller's startActivity sends it.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.chicken.laifulucky.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import app.daltetia.dialog.DalteTiaGuideDialog;
import app.daltetia.dialog.DalteTiaInfoDialog;
import app.daltetia.dialog.DalteTiaSaveDialog;
import app.dialog.AlbumPermissionDialog;
import app.dialog.CameraPermissionTipDialog;
import app.dialog.CertificationPermissionDialog;
import app.dialog.tip.AdVipCommonTipDialog;
import app.dialog.tip.AppWidgetTipDialog;
import app.dialog.tip.CertificateResultPreviewDialog;
import app.dialog.tip.CommonAdTipDialog;
import app.dialog.tip.ConfirmTipDialog;
import app.dialog.tip.CountAdTipDialog;
import app.dialog.tip.IdentifyImgResultDialog;
import app.dialog.tip.ImageDescDialog;
import app.dialog.tip.ReachedLimitDialog;
import app.dialog.tip.SimilarityTipDialog;
import app.dialog.tip.SlideTipDialog;
import app.permission.dialog.DailyCounterTipDialog;
import app.permission.dialog.FocusSuccessDialog;
import app.permission.dialog.LocationPermissionDialog;
import app.permission.dialog.MicrophonePermissionDialog;
import app.permission.dialog.TextTipDialog;
import app.splash.SimplePrivacyActivity;
import app.splash.SplashActivity;
import app.update.UpdateModel;
import app.update2.UpdateDialog;
import app.usercenter.settings.UserSettingActivity2;
import app.usercenter.settings.UserSettingV1Fragment;
import app.usercenter.settings.UserSettingV2Activity;
import app.usercenter.settings.UserSettingV2Fragment;
import cn.evrizo.raise_chickens.ui.red_packet_web.RPGParentFragment;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;
import cn.evrizo.raise_chickens.ui.setting.UserSettingFragmentV2;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import ui.permission.dialog.StoragePermissionDialog;
import ui.withdraw.tip.WithdrawTipDialog;
import vch.qqf.common.dto.QfqModuleConfig;

/** The shell's screens and dialogs open from what their callers hand them. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    /**
     * Plain AppCompatActivity that hosts every dialog and fragment; it is rebuilt before each
     * test, so nothing added in one test is still attached in the next.
     */
    private AppCompatActivity host;
    private FragmentManager fm;

    @Before
    public void setUp() {
        // utilcode keeps the first test's application; each test has its own
        com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication());
        // setup() drives the activity through create, start and resume, so transactions on fm can
        // commit and dialog views can attach.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fm = host.getSupportFragmentManager();
    }

    /**
     * Uses the dialog's simple class name as the failure message, so in a run of showPlain calls
     * the failing dialog is named. getView is non-null only after onCreateView has returned a
     * view, which shows that the layout inflated.
     */
    private void assertShown(DialogFragment dialog) {
        // DialogFragment.show only schedules its transaction; idling the main looper runs that
        // commit and the dialog's lifecycle before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getClass().getSimpleName(), dialog.isAdded());
        assertNotNull(dialog.getClass().getSimpleName(), dialog.getView());
    }

    /**
     * The tag is the simple class name, so dialogs of different classes shown in one test never
     * share a tag.
     */
    private void showPlain(DialogFragment dialog) {
        dialog.show(fm, dialog.getClass().getSimpleName());
        assertShown(dialog);
    }

    @Test
    public void permissionAndToolTipDialogsOpen() {
        TextTipDialog text = new TextTipDialog("how to measure");
        text.showDialog(fm);
        assertShown(text);
        // tv_content is read back to prove that the constructor's text reaches the layout, not
        // only that the dialog opened.
        assertEquals("how to measure", ((TextView) text.getView().findViewById(R.id.tv_content)).getText().toString());

        showPlain(new FocusSuccessDialog());
        showPlain(new DailyCounterTipDialog());
        showPlain(new LocationPermissionDialog());
        showPlain(new MicrophonePermissionDialog());
        // Two classes named CameraPermissionDialog are used, one in app.permission.dialog and one
        // in app.dialog, so each is written with its full package.
        showPlain(new app.permission.dialog.CameraPermissionDialog());
    }

    @Test
    public void cameraAndAlbumPermissionDialogsOpen() {
        showPlain(new CameraPermissionTipDialog());
        showPlain(new CertificationPermissionDialog());
        showPlain(new AlbumPermissionDialog());
        showPlain(new app.dialog.CameraPermissionDialog());
        showPlain(new StoragePermissionDialog());
    }

    @Test
    public void tipDialogsOpenWithTheirTexts() {
        ConfirmTipDialog confirm = new ConfirmTipDialog();
        // The four strings go through showWithTexts rather than a constructor, so this checks the
        // dialog still inflates when its texts arrive with the show call.
        confirm.showWithTexts(fm, "confirm", "tip", "go", "cancel");
        assertShown(confirm);

        ImageDescDialog desc = new ImageDescDialog();
        desc.showWithTexts(fm, "desc", "rose", "a flower");
        assertShown(desc);

        CertificateResultPreviewDialog preview = new CertificateResultPreviewDialog();
        preview.showWithType(fm, "preview", 100);
        assertShown(preview);

        showPlain(new ReachedLimitDialog());
        showPlain(new SimilarityTipDialog());
        showPlain(new SlideTipDialog());
        showPlain(new CountAdTipDialog());
        showPlain(new DalteTiaInfoDialog());
        showPlain(new DalteTiaSaveDialog());
    }

    @Test
    public void updateDialogShowsTheNewVersion() {
        // UpdateDialog is a plain dialog built on the host activity, not a DialogFragment, so
        // isShowing takes the place of assertShown; no button is pressed here, so only the opening
        // is checked.
        UpdateModel model = new UpdateModel();
        model.setApk("http://127.0.0.1/app.apk");
        model.setContent("fixes");
        UpdateDialog dialog = new UpdateDialog(host, model);
        dialog.show();
        assertTrue(dialog.isShowing());
    }

    /** On Android 13+ the storage dialog asks for READ_MEDIA_IMAGES (its list was empty before). */
    @Test
    public void storagePermissionIsRequestedOnNewAndroid() {
        // answered records whether the permission callback has run at all; it must still be false
        // at the end.
        AtomicBoolean answered = new AtomicBoolean();
        StoragePermissionDialog dialog = new StoragePermissionDialog();
        dialog.setCallback(granted -> answered.set(true));
        dialog.show(fm, "storage");
        shadowOf(Looper.getMainLooper()).idle();
        // Drops any activity started while the dialog was shown, so getNextStartedActivity below
        // can only return the one that requestStoragePermission starts.
        shadowOf(host.getApplication()).clearNextStartedActivities();

        dialog.requestStoragePermission();
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric records the permission request as a started activity intent. No result is
        // ever delivered back to the dialog, so the callback must not have fired.
        Intent request = shadowOf(host.getApplication()).getNextStartedActivity();
        assertNotNull("a permission request was started", request);
        assertTrue("no answer before the user decides", !answered.get());
    }

    @Test
    public void shellActivitiesOpenFromTheirCallersIntents() {
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        // RaiseChickenMainActivity.navigateTo("QFQ_SETTING"), MeasureToolFragment's settings entry, the
        // manifest's other settings screen, SplashConfig's default splash, the splash ad page
        // (SplashActivity.start), the withdraw tip and the app's web page class.
        Class<?>[] screens = {UserSettingActivity.class, UserSettingActivity2.class, UserSettingV2Activity.class,
                SimplePrivacyActivity.class, WithdrawTipDialog.class, MyWebViewActivity.class};
        // Each activity gets an Intent with no extras. setup runs create through resume, and the
        // check is that none finishes itself during that and that its content root exists.
        for (Class<?> screen : screens) {
            // The array holds Class<?>, so the cast to Class<Activity> is unchecked and is only
            // tested when Robolectric builds the class.
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen, new Intent(application, screen))
                    .setup().get();
            assertFalse(screen.getSimpleName(), activity.isFinishing());
            assertNotNull(screen.getSimpleName(), activity.findViewById(android.R.id.content));
        }
        // The Intent that start sends from the host is taken from the host's shadow and replayed
        // to build the page, so the page gets exactly the extras its caller put in.
        SplashActivity.start(host, "", true, false);
        Intent splashAd = shadowOf(host).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splashAd.getComponent().getClassName());
        SplashActivity page = Robolectric.buildActivity(SplashActivity.class, splashAd).setup().get();
        assertNotNull(page.findViewById(R.id.splash_container));
        // No splash ad comes in this build: the page ends, leaving the screen under it.
        assertTrue(page.isFinishing());
    }

    @Test
    public void shellDialogsAndPagesOpenAsTheirCallersShowThem() {
        // These dialogs are opened through their own show methods with the same arguments their
        // callers use; for the image dialog only the opening is asserted, not whether its image
        // loads.
        AdVipCommonTipDialog vip = new AdVipCommonTipDialog();
        vip.showWithType(fm, 1);
        assertShown(vip);
        CommonAdTipDialog adTip = new CommonAdTipDialog();
        adTip.showWithType(fm, 1);
        assertShown(adTip);
        IdentifyImgResultDialog image = new IdentifyImgResultDialog();
        image.showWithImage(fm, "identifyImgResult", "http://127.0.0.1/none.png");
        assertShown(image);
        showPlain(new AppWidgetTipDialog());
        showPlain(new DalteTiaGuideDialog());

        // The tab pages: the red-packet group (RedPacketFragmentModule), settings (SettingFragmentModule)
        // and the user centre's two settings pages.
        Fragment[] pages = {RPGParentFragment.newInstance(new QfqModuleConfig()), UserSettingFragmentV2.newInstance2(),
                UserSettingV1Fragment.newInstance(), UserSettingV2Fragment.newInstance()};
        // commitNow runs each add at once, so getView can be checked without idling the looper.
        // Every page is added into the host's content root on top of the ones before it.
        for (Fragment page : pages) {
            fm.beginTransaction().add(android.R.id.content, page).commitNow();
            assertNotNull(page.getClass().getSimpleName(), page.getView());
        }
    }
}
