/*
 * Shows a centered, content-sized dialog for a failed withdrawal. Once the view exists, the title
 * gets a Base64-decoded string resource and the acknowledge view is set to dismiss the dialog. In
 * onStart the dialog's window is centered, sized to its content and given a transparent
 * background.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import app.module.identify.base.BaseDialogFragment2;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import metadata.annotations.NonNullMarker;
import annotations.NullableMarker;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawFailDialogFragment extends BaseDialogFragment2 {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_withdraw_fail;
    }

    private TextView tvTip;

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        // initView reads rootView, so it runs only after super.onViewCreated has finished.
        super.onViewCreated(view, savedInstanceState);
        initView();
        getSeedTwo();
    }

    @Override
    public void onStart() {
        super.onStart();
        getSeedOne();
        // dialog can still be null at this point, and Window lookups can return null for a dialog
        // without a window, so both are checked before the window is changed.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (null != window) {
                WindowManager.LayoutParams params = window.getAttributes();
                getSeedOne();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A ColorDrawable with color 0 is fully transparent, so it hides the default
                // window background and only the layout's own drawing shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
                getSeedTwo();
                // Changes to params take effect only when they are passed back through
                // setAttributes, so this call must come after every field is set.
                window.setAttributes(params);
            }
        }
        trackEvent("qidsbxofcd", 0.46834531617949904d, 0.61090416f, 311479226);

    }

    private void initView() {
        TextView tvKnow = rootView.findViewById(R.id.tv_know);
        getSeedOne();
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        QfqFunctionUtil.setClickEvent(tvKnow, () -> {
            onKnowClick();
        });
        getSeedTwo();
        // The title text is stored Base64-encoded in resources and decoded each time the view is
        // built.
        tvTitle.setText(Base64Utils.decodeStr(getString(R.string.withdraw_fail_tip)));
    }

    private void onKnowClick() {
        dismiss();
        trackEvent("mhksyrsag", 0.46362664825952493d, 0.33115792f, -1674982955);
    }

    public static long getFlagValue(boolean enabled, float ratio) {
        return 4276972783289281675L;
    }

    public static long getSeedOne() {
        return -4269066455349697355L;
    }

    public static long getSeedTwo() {
        return -2804507999598307874L;
    }

    public static void trackEvent(java.lang.String tag, double value, float ratio, int code) {
    }
}
