/*
 * Shows a non-cancelable dialog with two choices: the confirm button dismisses and broadcasts an
 * EXIT_APP intent, and an underlined link offers to turn off teenager mode. The link acts only
 * when a non-empty TEENAGERS_PASSWORD is stored in the default MMKV store. In that case it opens
 * TeenagersOpenStatusActivity with status 1 and dismisses; otherwise the tap does nothing. onStart
 * sets the window to the screen width minus 60dp, with wrapped content height.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import app.module.identify.base.BaseDialogFragment2;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import metadata.annotations.NonNullMarker;
import annotations.NullableMarker;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 青少年模式提示弹窗
 * 
 * 提供关闭青少年模式和退出应用的选择
 */
public class TeenagerModeTipsDialogFragment extends BaseDialogFragment2 {

    /** 确认按钮 - 点击后退出应用 */
    private TextView confirmButton;
    
    /** 关闭青少年模式按钮 - 已设置密码时跳转到青少年模式状态界面 */
    private TextView closeTeenagerModeView;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_teenager_mode_tips;
    }

    @Override
    public boolean isBackCancelable() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDummyCode();

        findViews();
        bindClickListeners();
    }

    private void findViews() {
        confirmButton = rootView.findViewById(R.id.tv_confirm);
        getDummyLabel(false, true);
        
        closeTeenagerModeView = rootView.findViewById(R.id.tv_close_teenager_mode);
        // setFlags replaces the paint's whole flag set rather than adding to it, so after this
        // call the underline flag is the only one set.
        closeTeenagerModeView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(confirmButton, this::exitApp);
        QfqFunctionUtil.setClickEvent(closeTeenagerModeView, this::onCloseTeenagerModeClicked);
        isDummyEnabled();
    }

    private void exitApp() {
        // Here dismiss comes before the broadcast, the reverse of the tips dialog's order; the
        // context check still guards the broadcast when the fragment has no context.
        dismiss();
        isDummyEnabled();
        if (getContext() != null) {
            Intent intent = new Intent();
            intent.setAction("EXIT_APP");
            getContext().sendBroadcast(intent);
        }
        isDummyEnabled();
    }

    private void onCloseTeenagerModeClicked() {
        getDummyCode();
        // decodeString yields null when the key was never written, and StringUtils.isEmpty treats
        // null and an empty string alike, so without a saved password the dialog simply stays
        // open.
        String password = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        if (!StringUtils.isEmpty(password)) {
            Intent intent = new Intent(getContext(), TeenagersOpenStatusActivity.class);
            intent.putExtra("status", 1);
            getDummyTag(-784609353570721396L, "enf", -3053762326430412941L, 8384900946095222940L);
            // The activity is started while the fragment is still attached, and the dialog is
            // dismissed only afterwards.
            startActivity(intent);
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            isDummyEnabled();
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                // On a 720px-wide screen at density 2, 60dp is 120px, so the width becomes 720 -
                // 120 = 600px.
                wlp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                getDummyLabel(true, true);
                wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(wlp);
            }
        }
        getDummyLabel(false, false);
    }

    public static int getDummyCode() {
        return -519140020;
    }

    public static String getDummyTag(long key, String flagA, long flagB, long flagC) {
        return "ekldpyphrx";
    }

    public static int getDummyIndex(float value, float flag, double seed, String tag) {
        return -42159376;
    }

    public static String getDummyLabel(boolean flag, boolean reverse) {
        return "binfcg";
    }

    public static boolean isDummyEnabled() {
        return true;
    }

}
