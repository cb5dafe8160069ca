/*
 * The main screen of the app. On each resume, once the inherited started2 flag is set, it checks
 * stored MMKV values and shows at most one dialog, with teenager-mode tips taking priority over
 * anti-addiction tips. When the base class rejects a navigation target, two extra targets are
 * handled here. A new intent carrying TAG_EXIT ends the process. Each state change reinstalls a
 * tab listener that sends a statistics event when the red-packet tab is selected.
 */
package cn.evrizo.raise_chickens;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import ads.widget.ModuleTabLayout;
import app.client.main.ui.base.AdBaseActivity;
import app.ads.AdHelper;
import app.core2.IdCardUtils;
import app.core3.SystemInfo;
import app.model.user.ServerConfig;
import navigation.NavigationRequest;
import app.services.LoginService;
import app.services.SdkCore;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionTipsDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagerModeTipsDialogFragment;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import metadata.annotations.NonNullMarker;

import vch.qqf.common.QfqStatistics;

public class RaiseChickenMainActivity extends AdBaseActivity {

    private TeenagerModeTipsDialogFragment teenagerTipsFragment;
    private AntiAddictionTipsDialogFragment antiAddictionFragment;
    private boolean tabEnabled = true;

    @Override
    public void initViews() {
    }

    @Override
    public void prepareContent() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (started2) {
            boolean teenagerModeRequired = isTeenagerModeRequired();
            boolean minorOverTimeLimit = isMinorOverTimeLimit();
            // Both conditions are computed, but anti-addiction tips appear only when teenager-mode
            // tips are not required.
            if (teenagerModeRequired) {
                showTeenagerModeTips();
            } else if (minorOverTimeLimit) {
                showAntiAddictionTips();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            boolean flag = intent.getBooleanExtra("TAG_EXIT", false);
            if (flag) {
                // System.exit ends the whole process, not just this activity.
                System.exit(0);
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull @NonNullMarker Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Runnable getIdleRunnable() {
        return null;
    }

    @Override
    public boolean isPromoEnabled() {
        return true;
    }

    @Override
    public boolean navigateTo(String target) {
        // The custom targets are tried only when super returns false, and the method still returns
        // super's result, so the caller sees false even when a target was handled here.
        boolean valid = super.navigateTo(target);
        if (!valid) {
            switch (target) {
                case "QFQ_SETTING": {
                    Intent intent = new Intent(this, UserSettingActivity.class);
                    startActivity(intent);
                    break;
                }
                case "qfq_video_withdraw":
                    if (SdkCore.getLoginService() != null) {
                        LoginService loginService = SdkCore.getLoginService();
                        // The withdraw URL appends a fixed path to the base URL; nothing happens
                        // when no login service is available.
                        loginService.initLogin(this, new NavigationRequest().setUrl(String.format("%sluckybrush/account/withdraw", ServerConfig.getBaseUrl())));
                    }
                    break;
            }
        }
        return valid;
    }

    @Override
    public void onDataReady() {
    }

    @Override
    public void onStateChanged(int state) {
        super.onStateChanged(state);
        // The listener is reinstalled on every state change, replacing the previous one.
        setupRedPacketTab();
    }

    public void setupRedPacketTab() {
        if (tabLayout != null) {
            // tab的索引
            int redPacketIndex = tabLayout.getModulePosition("RED_PACKET_GROUP");

            tabLayout.setOnTabSelectedListener(new ModuleTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(int position) {
                    // tabEnabled is set back to true after every selection, so a false value could
                    // suppress only the next event.
                    if (tabEnabled && position == redPacketIndex) {
                        // 红包群tab点击埋点
                        QfqStatistics.create("redPacketGroupPv").params("redpacketgroup_Pv_source", "底部tab").send();
                    }
                    tabEnabled = true;
                }
            });
        }
    }

    private void showAntiAddictionTips() {
        if (antiAddictionFragment == null) {
            antiAddictionFragment = new AntiAddictionTipsDialogFragment();
        }
        // The fragment is created once and reused; it is shown only while the manager is alive and
        // the fragment is not already added, so repeated resumes do not stack dialogs.
        if (!getSupportFragmentManager().isDestroyed() && !antiAddictionFragment.isAdded()) {
            antiAddictionFragment.show(getSupportFragmentManager(), "antiAddictionTips");
        }
    }

    private void showTeenagerModeTips() {
        if (teenagerTipsFragment == null) {
            teenagerTipsFragment = new TeenagerModeTipsDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !teenagerTipsFragment.isAdded()) {
            teenagerTipsFragment.show(getSupportFragmentManager(), "teenagerModeTips");
        }
    }

    private boolean isTeenagerModeRequired() {
        String teenagerPassword = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        String currentUser = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        // All must hold: a network connection, current user "0", a non-empty stored password, and
        // stored use time of at least 2,400,000 ms, which is 40 minutes.
        return SystemInfo.isConnected() && !StringUtils.isEmpty(AdHelper.getCurrentUser())
                && AdHelper.getCurrentUser().equals("0") && !StringUtils.isEmpty(teenagerPassword)
                && MMKV.defaultMMKV().decodeLong("TEENAGER_MODE_USE_TIME") >= 2400000L;
    }

    private boolean isMinorOverTimeLimit() {
        if (!SystemInfo.isConnected()) {
            return false;
        }
        if (StringUtils.isEmpty(AdHelper.getCurrentUser()) || !AdHelper.getCurrentUser().equals("0")) {
            return false;
        }
        long appTodayUsedTime = MMKV.defaultMMKV().decodeLong("APP_USE_TIME");
        String idNumber = MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER");
        // With no stored ID number, age stays 0 and the user is treated as a minor.
        int age = 0;
        if (!StringUtils.isEmpty(idNumber)) {
            age = IdCardUtils.getAgeFromIdCard(idNumber);
        }
        // The limit is 10,800,000 ms, which is 3 hours. For example, 4 hours with no ID gives
        // true, 4 hours at age 20 gives false, and exactly 3 hours gives false.
        if (appTodayUsedTime <= 10800000L || age >= 18) {
            return false;
        }
        return true;
    }

}
