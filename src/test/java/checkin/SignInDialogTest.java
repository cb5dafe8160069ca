/*
 * Tests the 3-day sign-in CheckInDialog, and the SignInEntranceView that opens it, against
 * BackendServer. The server's sign-in state, today's day index and a signed flag per day, is set
 * through CheckinRoutes.signIn(server) before the dialog loads. open shows the dialog, waits until
 * the list fetched from application/checkin-list is bound, then measures and lays out the
 * RecyclerView at 1080 by 1920 so that view holders exist. The tests read day labels, the
 * operation text and the close button's visibility, and use server.lastRequest to confirm that no
 * application/checkin request is sent without a watched video.
 */
package checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.checkin.dialog.CheckInDialog;
import app.guide.SignInEntranceView;
import app.history.BooleanState;
import backend.CheckinRoutes;
import com.chicken.laifulucky.R;

/** The 3-day sign-in dialog against the backend stand-in: the list it binds and the ad it asks for before signing in. */
@RunWith(RobolectricTestRunner.class)
public class SignInDialogTest extends CheckinTestSupport {

    private CheckInDialog open() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CheckInDialog dialog = new CheckInDialog();
        dialog.show(host.getSupportFragmentManager());
        RecyclerView list = dialog.getView().findViewById(R.id.rv_check_in);
        // The list is filled only after the backend answers, so the adapter is polled rather than
        // read at once.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // A RecyclerView creates no view holders until it is measured and laid out, and label
        // needs one for each of the three days.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return dialog;
    }

    private static String label(RecyclerView list, int day) {
        // Returns null for a position that was not laid out, which the assertNotNull turns into a
        // clear failure.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(day);
        assertNotNull(holder);
        return ((TextView) holder.itemView.findViewById(R.id.tv_sign_in_content)).getText().toString();
    }

    @Test
    public void todayUnsignedShowsTheThreeDaysAndKeepsTheDialogOpenUntilSigned() throws Exception {
        // Today is day index 1 with only the first day signed, so today itself is still unsigned.
        CheckinRoutes.signIn(server).today = 1;
        CheckinRoutes.signIn(server).signed[0] = true;
        CheckInDialog dialog = open();

        RecyclerView list = dialog.getView().findViewById(R.id.rv_check_in);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("第一天", label(list, 0));
        assertEquals("第二天", label(list, 1));
        assertEquals("一年会员", label(list, 2));
        // the close button stays hidden until today is signed
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.iv_close).getVisibility());
        // Confirms that the list was requested from the backend.
        assertNotNull(server.lastRequest("application/checkin-list"));
    }

    @Test
    public void aSignedLastDayShowsTheVipTextAndTheCloseButton() throws Exception {
        CheckinRoutes.SignIn state = CheckinRoutes.signIn(server);
        // Index 2 is the last of the three days; with every day signed, the VIP text and the close
        // button are expected.
        state.today = 2;
        state.signed[0] = state.signed[1] = state.signed[2] = true;
        CheckInDialog dialog = open();

        TextView operation = dialog.getView().findViewById(R.id.tv_operation);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pub_identify_got_vip_success),
                operation.getText().toString());
        assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.iv_close).getVisibility());
        // a tap on an already signed day asks for no ad and sends no sign-in
        operation.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.lastRequest("application/checkin"));
    }

    @Test
    public void signingInWaitsForTheRewardVideo() throws Exception {
        // Today is day index 0 with no day signed, so the tap has to go through the reward video
        // first.
        CheckinRoutes.signIn(server).today = 0;
        CheckInDialog dialog = open();

        dialog.getView().findViewById(R.id.tv_operation).performClick();
        // The pause gives a sign-in request, if one were sent, time to reach the server before the
        // check.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // the sign-in request follows only a watched video; none is played here
        assertNull(server.lastRequest("application/checkin"));
        assertFalse(CheckinRoutes.signIn(server).signed[0]);
        assertTrue(dialog.isAdded());
    }

    @Test
    public void theEntranceOpensTheDialogAndHidesOnceTheYearOfVipIsAwarded() throws Exception {
        CheckinRoutes.SignIn state = CheckinRoutes.signIn(server);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // BooleanState is a singleton, so its visible flag is set here rather than left over from
        // an earlier test.
        BooleanState.getInstance().visible.setValue(false);
        SignInEntranceView entrance = new SignInEntranceView(host);
        entrance.setFragmentManager(host.getSupportFragmentManager());
        entrance.setSignData(host);
        View icon = entrance.findViewById(R.id.iv_check_in);
        // setSignData fetches the list from the backend; the extra sleep and drain let the
        // response be applied to the icon.
        await(() -> server.lastRequest("application/checkin-list") != null);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, icon.getVisibility());

        icon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by the tag CheckInDialog.
        assertTrue(host.getSupportFragmentManager().findFragmentByTag("CheckInDialog") instanceof CheckInDialog);

        // With all three days signed, a second fetch must make the icon INVISIBLE, not GONE.
        state.today = 2;
        state.signed[0] = state.signed[1] = state.signed[2] = true;
        entrance.setSignData(host);
        await(() -> icon.getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, icon.getVisibility());
    }
}
