/*
 * Shows a non-cancelable identity dialog where the user types a name and an ID card number, and on
 * confirm checks both with IdCardUtils. A valid pair stores the trimmed ID number in the default
 * MMKV store under ID_CARD_NUMBER, then fires the optional DismissCallback and dismisses. The
 * close button fires the same callback and dismisses, with no check and nothing stored.
 * onViewCreated looks up the views before binding their clicks, and onStart sizes the window once
 * the dialog exists.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import app.module.identify.base.BaseDialogFragment2;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core2.IdCardUtils;


import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import metadata.annotations.NonNullMarker;
import annotations.NullableMarker;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AntiAddictionDialogFragment extends BaseDialogFragment2 {

    private EditText idCardInput;

    private EditText nameInput;

    private ImageView closeButton;

    private TextView confirmButton;

    /**
     * Optional listener that may be null; both the close path and the successful confirm path call
     * it just before dismissing.
     */
    private DismissCallback dismissCallback;
    /**
     * Filled by validateInput with trimmed text even when a later check fails, and read by
     * onConfirmClicked only after validation passes.
     */
    private String userName;
    private String idCardNumber;

    public interface DismissCallback {
        void onDismiss();
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set here, before the dialog is built, because DialogFragment applies
        // setStyle only to a dialog created after the call.
        setStyle(STYLE_NORMAL, R.style.eighty_alpha_000000);
        getDummyRatio("mycuubr", 0.7510351332334829D, 0.38974112F);
    }

    @Override
    public void onStart() {
        super.onStart();
        logStep(506019463);
        // The dialog field can be null, and so can its window; in either case the sizing step is
        // skipped instead of failing.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                getDummyCode(0.3877887F, "lhdfvtr", 1393785257);
                // Narrows the window by 60dp: on a 1080px-wide screen at density 3, 60dp is 180px,
                // so the width becomes 1080 - 180 = 900px.
                wlp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(wlp);
            }
        }
        getDummyRatio("qybhpr", 0.5510499643912196D, 0.84193987F);
    }

    @Override
    public boolean isBackCancelable() {
        // Returning false keeps the back key from closing the dialog, so the user has to use the
        // close or confirm button.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_anti_addiction;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logStep(-2002719191);

        // Views must be found before listeners are bound, since bindClickListeners attaches to the
        // fields that findViews sets.
        findViews();
        bindClickListeners();
    }

    private void findViews() {
        idCardInput = rootView.findViewById(R.id.et_id_card);
        getDummyCode(0.70756966F, "okmtqgymeu", 86017168);
        nameInput = rootView.findViewById(R.id.et_name);
        closeButton = rootView.findViewById(R.id.iv_close);
        confirmButton = rootView.findViewById(R.id.tv_confirm);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        getDummyId(0.95265865F);
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClicked);
        logStep(-836015360);
    }

    public void setDismissCallback(DismissCallback dismissCallBack) {
        this.dismissCallback = dismissCallBack;
        getDummyValue(0.6415922060368389D, -1889000992, false, 4769726504824745355L);
    }

    /**
     * Closes without validating or saving anything; the callback still runs first, so the caller
     * gets the same onDismiss as after a successful confirm.
     */
    private void onCloseClicked() {
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
        getDummyId(0.6995471F);
        dismiss();
    }

    /**
     * 验证用户输入的姓名和身份证号是否有效
     */
    private boolean validateInput() {
        // Both fields are trimmed, so input of only spaces counts as empty; the checks run in
        // order (empty name, empty ID, name format, ID validity), and the first failure shows its
        // toast and returns false.
        userName = nameInput.getText().toString().trim();
        getDummyId(0.98419863F);
        idCardNumber = idCardInput.getText().toString().trim();

        if (StringUtils.isEmpty(userName)) {
            ToastUtils.showShort("请输入姓名");
            return false;
        }
        logStep(-1303332728);
        if (StringUtils.isEmpty(idCardNumber)) {
            ToastUtils.showShort("请输入身份证号码");
            return false;
        }
        if (!IdCardUtils.matchesFormat(userName)) {
            logStep(-139778022);
            ToastUtils.showShort("请输入正确的姓名");
            return false;
        }
        getDummyCode(0.6779851F, "ocrqumvvf", -2067390864);
        if (!IdCardUtils.isValidIdCard(idCardNumber)) {
            ToastUtils.showShort("请输入正确的身份证号码");
            return false;
        }
        return true;
    }

    private void onConfirmClicked() {
        if (validateInput()) {
            ToastUtils.showShort("验证成功！");

            // The ID number is written before the callback runs, so code reacting to onDismiss can
            // already read it from MMKV.
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode("ID_CARD_NUMBER", idCardNumber);
            getDummyId(0.12109381F);
            String age = "age--->" + IdCardUtils.getAgeFromIdCard(idCardNumber);

            if (dismissCallback != null) {
                dismissCallback.onDismiss();
            }
            dismiss();
        }
        logStep(1101512676);
    }

    public static void logStep(int stepCode) {
        // no-op
    }

    public static long getDummyId(float seed) {
        return -76446766072007931L;
    }

    public static int getDummyCode(float seed, String key, int base) {
        return 48681582;
    }

    public static double getDummyRatio(String key, double base, float seed) {
        return 0.19619967458409826D;
    }

    public static double getDummyValue(double base, int seed, boolean flag, long id) {
        return 0.5816774075191394D;
    }

}
