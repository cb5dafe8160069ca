package game;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.redpacket.result.RedPacketResultActivity;
import app.redpacket.result.RedPacketRewardActivity;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketRewardActivityDialog;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithdrawFailDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionTipsDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagerModeTipsDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagersModeEntryDialogFragment;

/**
 * Opens each game screen that is in the build from the Intent or arguments its callers give
 * (the rest are in /work/tools/notes/game-pending-tests/GameScreensTest.java until they compile).
 */
@RunWith(RobolectricTestRunner.class)
public class GameScreensTest {

    private static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private static <T extends Activity> void open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    private static void show(DialogFragment dialog) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog.show(host.getSupportFragmentManager(), "dialog");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isAdded());
        assertNotNull(dialog.getView());
    }

    @Test
    public void everyScreenOpens() {
        open(RedPacketRewardActivityDialog.class, intent(RedPacketRewardActivityDialog.class).putExtra("addWeight", 0.5));
        open(CreateChickenShackActivity.class, intent(CreateChickenShackActivity.class));
        open(CreateChickenShackRecordActivity.class, intent(CreateChickenShackRecordActivity.class)
                .putExtra("factoryId", 1L).putExtra("factoryName", "shack")
                .putExtra("itemPosition", 0).putExtra("recordItemPosition", 0));
        open(TeenagersSetPassWordActivity.class, intent(TeenagersSetPassWordActivity.class).putExtra("type", 1));
        open(TeenagersOpenStatusActivity.class, intent(TeenagersOpenStatusActivity.class).putExtra("status", 0));
        open(RedPacketResultActivity.class, intent(RedPacketResultActivity.class).putExtra("coin", 300d)
                .putExtra("isSpecial", true).putExtra("location", new int[]{0, 0}));
        open(RedPacketRewardActivity.class, intent(RedPacketRewardActivity.class).putExtra("content", "+0.03")
                .putExtra("animAnchorLocation", new int[]{0, 0}));

        show(new WithdrawFailDialogFragment());
        show(new AntiAddictionTipsDialogFragment());
        show(new TeenagerModeTipsDialogFragment());
        show(new TeenagersModeEntryDialogFragment());
    }
}
