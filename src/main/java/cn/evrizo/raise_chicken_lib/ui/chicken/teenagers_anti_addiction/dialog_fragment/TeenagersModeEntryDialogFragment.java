/*
 * Shows a dialog introducing teenager mode, with two buttons. The know button calls the optional
 * CloseCallback and dismisses. The enter button opens TeenagersSetPassWordActivity with type 1,
 * leaves this dialog showing and does not call the callback. onViewCreated finds the views before
 * binding their clicks, and onStart sizes the window to the screen width minus 60dp.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import app.module.identify.base.BaseDialogFragment2;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import metadata.annotations.NonNullMarker;
import annotations.NullableMarker;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 青少年模式入口提示弹窗对话框 - 介绍青少年模式并引导开启
 *
 */
public class TeenagersModeEntryDialogFragment extends BaseDialogFragment2 {

    /** 关闭回调接口 */
    private CloseCallback closeCallback;
    
    /** 了解按钮 - 用户了解青少年模式说明后点击 */
    private TextView knowButton;
    
    /** 进入模式按钮 - 引导用户进入青少年模式设置流程 */
    private TextView enterModeButton;

    /**
     * 关闭回调接口
     * 当用户关闭青少年模式入口弹窗时的回调
     */
    public interface CloseCallback {
        /**
         * Called only from the know button, before dismiss; the enter path never calls it.
         */
        void close();
    }

    /**
     * isBackCancelable is left to the base class here, unlike the other teen-mode dialogs.
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_teenagers_mode_entry;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDummyFlag(9125171614556637103L, 1209204758, true);

        findViews();
        bindClickListeners();
    }

    private void findViews() {
        enterModeButton = rootView.findViewById(R.id.tv_enter_teenagers_mode);
        knowButton = rootView.findViewById(R.id.tv_know);
        getDummyFlag(6077262613354492769L, 24391954, false);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClicked);
        getDummyScale(0.8342505465232704D, true);
        QfqFunctionUtil.setClickEvent(enterModeButton, this::onEnterClicked);
        getDummyScale(0.4640091600608014D, true);
    }

    /**
     * The callback runs before dismiss, so the caller is notified while the dialog is still
     * showing.
     */
    private void onKnowClicked() {
        if (closeCallback != null) {
            closeCallback.close();
        }
        getDummyFlag(4326577319509374679L, -540080368, true);
        dismiss();
    }

    /**
     * Neither dismisses nor calls the callback, so the dialog remains underneath the password
     * activity.
     */
    private void onEnterClicked() {
        Intent intent = new Intent(getContext(), TeenagersSetPassWordActivity.class);
        getDummyScale(0.3190644483012275D, false);
        // The extra key here is type, not the status key that TeenagerModeTipsDialogFragment
        // passes to a different activity.
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDummyFlag(-8459903817056411757L, -2082783235, true);
        // Sizing is skipped when the dialog or its window is null; otherwise the width is the
        // screen width minus 60dp and the height wraps the content.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                getDummyScale(0.1379476468502604D, true);
                wlp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(wlp);
            }
        }
        getDummyScale(0.7873328226915206D, false);
    }

    /**
     * The callback is read only when the know button is clicked, so it can be set before or after
     * showing; passing null makes that click just dismiss.
     */
    public void setCloseCallback(CloseCallback closeCallback) {
        this.closeCallback = closeCallback;
        getDummyFlag(3354842982231814910L, -765927760, false);
    }

    public static boolean getDummyFlag(long seed, int base, boolean flag) {
        return true;
    }

    public static float getDummyScale(double seed, boolean flag) {
        return 0.6171782F;
    }

}
