/*
 * Tests that each screen and dialog of the core area opens from the intent or arguments its
 * callers supply. Activities are built with Robolectric from a launch intent or a static setter,
 * and dialogs are shown on a FragmentActivity's fragment manager. Their views are checked after
 * clicks and a run of the main looper. PermissionActivity takes its items from a static list, so
 * tearDown clears it to keep the blank-view test independent of test order.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chicken.laifulucky.R;
import com.obnevia.app.module.app.dialog.count.CountErrorResultDialog;
import com.obnevia.app.module.app.dialog.help.HandHelpTipDialog;
import com.obnevia.app.module.app.dialog.help.XRayDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.devinfo.AppInfoActivity;
import app.tabs.model.TitleDescription;
import evlafen.gawvirsubf6.ujqlggkqo5.settings.PermissionActivity;
import evlafen.gawvirsubf6.ujqlggkqo5.settings.SettingsActivity;

/** Each screen of the core area opens from the intent or arguments its callers give. */
@RunWith(RobolectricTestRunner.class)
public class CoreScreensTest {

    @After
    public void tearDown() {
        // The item list is static and outlives the activity, so it is cleared after every test.
        PermissionActivity.setItems(null);
    }

    // NewcomerRewardScreen is not opened: its layout's feed ad view measures the screen through the
    // window service, whose name is an erased literal in this copy (ScreenUtils2 gets no WindowManager).

    /** The hidden developer page, from launch(): its password compares with an erased constant, so it stays closed. */
    @Test
    public void appInfoPageOpensFromLaunchAndStaysBehindItsPassword() {
        // The utility library gets the application before launch, for page code that calls through
        // it.
        android.app.Application application = RuntimeEnvironment.getApplication();
        com.blankj.utilcode.util.Utils.init(application);
        // launch starts the page from the application context, and Robolectric records the intent
        // there.
        AppInfoActivity.launch(application);
        android.content.Intent intent = shadowOf(application).getNextStartedActivity();
        AppInfoActivity page = Robolectric.buildActivity(AppInfoActivity.class, intent).setup().get();
        ((android.widget.EditText) page.findViewById(R.id.edit_pwd)).setText("guess");
        // A wrong password, "guess", is submitted, and queued work then runs.
        page.findViewById(R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The password field is still visible, meaning the page did not move past its password
        // step.
        assertEquals(View.VISIBLE, page.findViewById(R.id.edit_pwd).getVisibility());
    }

    @Test
    public void settingsPageOpensAndBackFinishesIt() {
        // The settings page needs no extras to open.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.tv_version));
        // The back icon finishes the page.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionPageListsTheItemsItsCallerSet() {
        // Items are set before the activity is built, so its creation sees them.
        PermissionActivity.setItems(Arrays.asList(new TitleDescription("Camera", "to scan"),
                new TitleDescription("Storage", "to save")));
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // With items, the list shows and the blank view hides, one row per item: 2 here.
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_blank).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void permissionPageWithoutItemsShowsTheBlankView() {
        // No items were set, since tearDown cleared them, so only the blank view shows.
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_blank).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_list).getVisibility());
    }

    @Test
    public void countErrorDialogDismissesOnOk() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CountErrorResultDialog dialog = new CountErrorResultDialog();
        // Shown under a tag so the fragment lookup below can tell whether it is still attached.
        dialog.show(host.getSupportFragmentManager(), "count_error");
        dialog.getView().findViewById(R.id.tv_ok).performClick();
        // Runs the dismiss transaction so the fragment is removed before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("count_error"));
    }

    @Test
    public void xRayDialogTellsItsListenerThenDismisses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        XRayDialog dialog = new XRayDialog();
        final boolean[] closed = {false};
        // The close listener is set before show, and it must run when the user taps tv_know.
        dialog.setCloseListener(() -> closed[0] = true);
        dialog.show(host.getSupportFragmentManager(), "x_ray");
        dialog.getView().findViewById(R.id.tv_know).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The listener ran and the dialog was dismissed.
        assertTrue(closed[0]);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("x_ray"));
    }

    @Test
    public void handHelpDialogShowsTheTipOfTheGivenPart() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HandHelpTipDialog dialog = new HandHelpTipDialog();
        // The part name picks the tip; LEFT_HAND gives the left-hand title string and an image.
        dialog.showWithType(host.getSupportFragmentManager(), "hand_help", "LEFT_HAND");
        TextView title = dialog.getView().findViewById(R.id.tv_title);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pub_identify_left_hand_help_tip),
                title.getText().toString());
        ImageView image = dialog.getView().findViewById(R.id.iv_content);
        // A drawable was set, meaning an image was chosen for the known part.
        assertNotNull(image.getDrawable());
    }

    @Test
    public void handHelpDialogWithAnUnknownPartKeepsTheDefaultTitle() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HandHelpTipDialog dialog = new HandHelpTipDialog();
        // HEAD matches no known part, so neither title nor image is set for it.
        dialog.showWithType(host.getSupportFragmentManager(), "hand_help", "HEAD");
        TextView title = dialog.getView().findViewById(R.id.tv_title);
        // The title stays empty instead of falling back to another part's text.
        assertEquals("", title.getText().toString());
        assertFalse(title.getText().length() > 0);
    }
}
