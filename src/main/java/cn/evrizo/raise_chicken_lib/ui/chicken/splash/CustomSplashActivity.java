/*
 * Splash screen that holds back entry to the main screen until the anti-addiction flow is done.
 * When the base class calls proceedToMain and no ID card number is stored, the age icon, health
 * advice and anti-addiction dialog are shown; otherwise a stored teenager password lets entry
 * continue at once, and without one the teenager-mode entry dialog is shown first. Dismissing the
 * anti-addiction dialog repeats that password check, closing the entry dialog continues, and an
 * OPEN_TEENAGERS_MODE bus event dismisses the entry dialog and continues. The activity registers
 * on the event bus in onCreate and unregisters in onDestroy, so events only arrive while it
 * exists.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.ads.AdHelper;
import bus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import app.core2.AppConstants;
import app.core3.SystemInfo;
import app.splash2.BaseSplashActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagersModeEntryDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import events.GameAction;

import metadata.annotations.NotNull;

import org.greenrobot.eventbus.ThreadMode;

import vch.qfq.raise_chicken_lib.R;

public class CustomSplashActivity extends BaseSplashActivity {

    /**
     * Both dialogs are created on first use and then kept, so each callback is attached once and
     * repeated show requests reuse the same instance.
     */
    private AntiAddictionDialogFragment antiAddictionDialog;
    private TeenagersModeEntryDialogFragment teenagersEntryDialog;
    /**
     * proceedToMain null-checks these two views, because findViewById returns null when the layout
     * lacks the id.
     */
    private LinearLayout healthAdviceLayout;
    private ImageView ageIconView;

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_splash;
    }

    /**
     * Defers entry at most once, using the static AppConstants.enabled flag. Deferral needs user
     * id "0", a network connection and the flag still false. For example, the first such call sets
     * the flag to true and returns true, and every later call returns false. Empty ids, other ids
     * and offline states also return false.
     */
    @Override
    public boolean shouldDeferEnter() {
        String userId = AdHelper.getCurrentUser();
        if (StringUtils.isEmpty(userId))
            return false;
        else {
            if (userId.equals("0")) {
                if (SystemInfo.isConnected()) {
                    if (AppConstants.enabled) {
                        return false;
                    } else {
                        //只推迟一次
                        AppConstants.enabled = true;
                        return true;
                    }
                } else
                    return false;
            } else
                return false;
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        ageIconView = findViewById(R.id.iv_appropriate_age_icon);
        healthAdviceLayout = findViewById(R.id.ll_health_advice);
    }

    @Override
    public void afterLoadStart() {
    }

    @Override
    public void proceedToMain() {
        // An empty or absent value under ID_CARD_NUMBER leads to the anti-addiction dialog;
        // otherwise the teenager password decides between entering directly and offering teenager
        // mode.
        String idCardNumber = MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER");
        if (StringUtils.isEmpty(idCardNumber)) {
            if (ageIconView != null) {
                ageIconView.setVisibility(View.VISIBLE);
            }
            if (healthAdviceLayout != null) {
                healthAdviceLayout.setVisibility(View.VISIBLE);
            }
            //弹出防沉迷弹窗
            showAntiAddictionDialog();
        } else {
            boolean hasPassword = hasTeenagersPassword();
            if (hasPassword) {
                super.proceedToMain();
            } else {
                showTeenagersEntryDialog();
            }
        }
    }

    @Override
    public void onLoginSucceeded() {
        startLoading(true);
    }

    @Override
    public void notifyLoadResult(boolean success) {
        String s = "onSdkInitResult--->" + success;
    }

    /**
     * Both a missing key and an empty string count as no password. The status screen turns
     * teenager mode off by writing "", so that state reads as unset here.
     */
    private boolean hasTeenagersPassword() {
        String teenagersPassword = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD", "");
        return !StringUtils.isEmpty(teenagersPassword);
    }

    private void showAntiAddictionDialog() {
        if (antiAddictionDialog == null) {
            antiAddictionDialog = new AntiAddictionDialogFragment();
            antiAddictionDialog.setDismissCallback(new AntiAddictionDialogFragment.DismissCallback() {
                @Override
                public void onDismiss() {
                    if (hasTeenagersPassword()) {
                        // The qualified super call runs the base class's proceedToMain rather than
                        // this override, which would loop back into the dialog checks.
                        CustomSplashActivity.super.proceedToMain();
                    } else {
                        showTeenagersEntryDialog();
                    }
                }
            });
        }
        // Skips showing once the fragment manager is destroyed or while the dialog is already
        // added, so repeated calls never add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !antiAddictionDialog.isAdded()) {
            antiAddictionDialog.show(getSupportFragmentManager(), "anti-addiction");
        }
    }


    private void showTeenagersEntryDialog() {
        if (teenagersEntryDialog == null) {
            teenagersEntryDialog = new TeenagersModeEntryDialogFragment();
            teenagersEntryDialog.setCloseCallback(new TeenagersModeEntryDialogFragment.CloseCallback() {
                @Override
                public void close() {
                    CustomSplashActivity.super.proceedToMain();
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !teenagersEntryDialog.isAdded()) {
            teenagersEntryDialog.show(getSupportFragmentManager(), "teenager_entry");
        }
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check avoids a double registration; the matching unregister is in
        // onDestroy.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
    }

    /**
     * Delivered on the main thread because it touches the dialog. The password setup screen posts
     * this event after a password is confirmed; this handler then closes the entry dialog, if it
     * was created, and goes on to the main screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(GameAction event) {
        if (event != null && !StringUtils.isEmpty(event.key)) {
            if (event.key.equals("OPEN_TEENAGERS_MODE")) {
                if (teenagersEntryDialog != null) {
                    teenagersEntryDialog.dismiss();
                }
                CustomSplashActivity.super.proceedToMain();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
    }
}
