/*
 * Displays the claimed new-user amount in a centred dialog whose single button opens a web page
 * through the SDK login service and then dismisses. The host passes the amount through showResult
 * and registers a DismissCallback. Each dismissal reaching onDismiss is forwarded to that callback
 * after the base class handles it.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import app.module.identify.base.BaseDialogFragment2;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;


import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.model.user.ServerConfig;

import annotations.NullableMarker;
import metadata.annotations.NotNull;

import navigation.NavigationRequest;
import app.services.SdkCore;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人红包对话框
 */
public class NewComerResultDialogFragment extends BaseDialogFragment2 {

    private TextView dataText;
    private TextView operationButton;
    private TextView tipText;

    private void bindViews() {
        dataText = rootView.findViewById(R.id.tv_data);
        operationButton = rootView.findViewById(R.id.tv_operation);
        tipText = rootView.findViewById(R.id.tv_tip);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_new_comer_result;
    }

    /**
     * Does nothing when SdkCore has no login service; otherwise the service opens the page
     * described by the request, with animation turned off.
     */
    private void openWebDialog(String url, boolean fullScreen) {
        NavigationRequest request = new NavigationRequest();
        request.setFullScreen(fullScreen);
        request.setAnimated(false);
        request.setUrl(url);
        if (SdkCore.getLoginService() != null) {
            SdkCore.getLoginService().open(getContext(), request);
        }
    }

    private void openHome() {
        // Appends the envelope home path with type=0 to the server base URL and opens it in a
        // non-fullscreen view.
        String url =  ServerConfig.getBaseUrl() + "luckygroup/envelope/home?type=0";
        openWebDialog(url, false);
        // Dismissing fires onDismiss, so the host's callback runs after the page has been
        // requested.
        dismiss();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(operationButton, this::openHome);
    }

    private void showTip() {
        // The decoded resource string is used as a format pattern, and its placeholder is filled
        // with 3.
        tipText.setText(String.format(vch.qqf.common.utils.Base64Utils.decodeStr(getResources().getString(R.string.enter_the_group_to_get_red_packet_tip)), 3));
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        bindClicks();
        showTip();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                // Leaves 30dp on each side; on a 1080px-wide screen at density 3 this gives 1080 -
                // 180 = 900px.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // A transparent window background lets only the layout's own drawing show around
                // the content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }


    public void showResult(FragmentManager manager, String tag, String codeValue) {
        super.show(manager, tag);
        // The amount is written only if bindViews has already assigned dataText.
        if (dataText != null) {
            dataText.setText(codeValue + "");
        }
    }


    public interface DismissCallback {
        void onDismiss();
    }

    private DismissCallback dismissCallback;

    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    @Override
    public void onDismiss(@NonNull @NotNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // With no callback registered, dismissal has no further effect.
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }


}
