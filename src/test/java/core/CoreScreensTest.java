package core;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.chicken.laifulucky.R;
import com.obnevia.app.module.app.dialog.count.CountErrorResultDialog;
import com.obnevia.app.module.app.dialog.help.XRayDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;



/** Each screen of the core area opens from the intent or arguments its callers give. */
@RunWith(RobolectricTestRunner.class)
public class CoreScreensTest {

    @Test
    public void countErrorDialogDismissesOnOk() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CountErrorResultDialog dialog = new CountErrorResultDialog();
        dialog.show(host.getSupportFragmentManager(), "count_error");
        dialog.getView().findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("count_error"));
    }

    @Test
    public void xRayDialogTellsItsListenerThenDismisses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        XRayDialog dialog = new XRayDialog();
        final boolean[] closed = {false};
        dialog.setCloseListener(() -> closed[0] = true);
        dialog.show(host.getSupportFragmentManager(), "x_ray");
        dialog.getView().findViewById(R.id.tv_know).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(closed[0]);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("x_ray"));
    }

}
