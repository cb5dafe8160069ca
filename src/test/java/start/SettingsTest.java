package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chicken.laifulucky.R;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ads.AdConfigManager;
import app.sdk.core.data.model.UserInfoResponse;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;
import cn.evrizo.raise_chickens.ui.setting.UserSettingFragmentV2;

/** The settings tab's teenager-mode entry (UserSettingFragmentV2). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private AppCompatActivity host;

    @Before
    public void setUp() {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AdConfigManager.getInstance().setUserInfo(null);
    }

    /** Opens the settings page and clicks its teenager-mode row; null when the page has no such row. */
    private Intent clickTeenagerMode() {
        UserSettingFragmentV2 page = UserSettingFragmentV2.newInstance2();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView title = holder.itemView.findViewById(R.id.infoTv);
            if ("青少年模式".contentEquals(title.getText())) {
                holder.itemView.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                return shadowOf(host).getNextStartedActivity();
            }
        }
        return null;
    }

    @Test
    public void teenagerModeEntryShowsForUserTypeZeroAndOpensItsStatus() {
        // A user of login type other than "0" gets no entry.
        AdConfigManager.getInstance().setUserInfo(new Gson().fromJson(
                "{\"status\":0,\"ext\":{\"ltype\":1},\"model\":{\"id\":\"1\"}}", UserInfoResponse.class));
        assertNull(clickTeenagerMode());

        // Login type "0" (as the login answer's ext gives it), online: the entry opens the status
        // screen, status 0 without a teenager password ...
        AdConfigManager.getInstance().setUserInfo(new Gson().fromJson(
                "{\"status\":0,\"ext\":{\"ltype\":0},\"model\":{\"id\":\"1\"}}", UserInfoResponse.class));
        Intent open = clickTeenagerMode();
        assertNotNull(open);
        assertEquals(TeenagersOpenStatusActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(0, open.getIntExtra("status", -1));

        // ... and 1 once a password is stored.
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "1234");
        Intent status = clickTeenagerMode();
        assertNotNull(status);
        assertEquals(1, status.getIntExtra("status", -1));
        assertFalse(Robolectric.buildActivity(TeenagersOpenStatusActivity.class, status).setup().get().isFinishing());
    }
}
