/*
 * Checks the Alipay bind dialog end to end. openDialog routes the binding request on BackendServer
 * to CheckinRoutes.alipayBinding, shows AlipayBindDialog in a FragmentActivity, drains the looper
 * and clears toasts. Each test then taps the bind button and polls with await. AlipayStandIn's
 * authorised flag decides whether the binding goes through, and tearDown resets it so a granted
 * authorisation never leaks into the next test. The outcome is read from the bound flag, the
 * server's checkin.alipayBound state and whether the dialog is still added.
 */
package checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.AlipayStandIn;
import com.chicken.laifulucky.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

import app.module.identify.ui.identify.dialog.tip.AlipayBindDialog;
import backend.CheckinRoutes;

/**
 * The Alipay binding as the red-packet scan asks for it (RedPacketScanActivity.showBindAlipayDialog):
 * the dialog's bind button -> PayService.payWithType(activity, 2) -> AdManager2 -> AuthHelper, which
 * reaches the backend through the SDK info and network loader that the app's start hands on.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayBindTest extends CheckinTestSupport {
    /**
     * Written by onBound and polled through bound::get by await, so the test can wait for a
     * callback that arrives some time after the click.
     */
    private final AtomicBoolean bound = new AtomicBoolean();
    private AlipayBindDialog dialog;

    @Before
    public void openDialog() {
        server.route("", CheckinRoutes::alipayBinding);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The dialog is shown in this host, and AppCompat widgets need an AppCompat theme on their
        // context.
        host.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        dialog = new AlipayBindDialog();
        dialog.setListener(new AlipayBindDialog.BindListener() {
            @Override
            public void close() {
            }

            @Override
            public void onBound() {
                bound.set(true);
            }
        });
        dialog.show(host.getSupportFragmentManager(), "bindAlipay");
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing toasts raised while opening makes getLatestToast in the refusal test see only
        // the toast that follows the click.
        ShadowToast.reset();
    }

    @After
    public void tearDown() {
        AlipayStandIn.setAuthorised(false);
    }

    @Test
    public void anAuthorisedBindingReachesTheBackend() throws Exception {
        AlipayStandIn.setAuthorised(true);
        dialog.getView().findViewById(R.id.tv_bind).performClick();
        await(bound::get);

        assertTrue(bound.get());
        assertEquals(Boolean.TRUE, server.state.get("checkin.alipayBound"));
        // A successful binding dismisses the dialog; the refusal test expects it still added.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void withoutAlipaysAuthorisationTheBindingIsRefused() throws Exception {
        dialog.getView().findViewById(R.id.tv_bind).performClick();
        // A refusal is observed only as a toast, so the wait ends on the first toast after the
        // click.
        await(() -> ShadowToast.getLatestToast() != null);

        assertTrue(ShadowToast.getLatestToast() != null);
        assertFalse(bound.get());
        assertNull(server.state.get("checkin.alipayBound"));
        assertTrue(dialog.isAdded());
    }
}
