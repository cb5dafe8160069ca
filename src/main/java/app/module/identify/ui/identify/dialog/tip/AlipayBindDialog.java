/*
 * Shows a dialog that offers to bind a payment account. The close button and the bind button each
 * send a "scanGetredpaper_function" statistics event. Close then dismisses the dialog, while bind
 * runs the pay service flow. The owner hears the outcome through the optional BindListener set by
 * setListener: close() on the close button, and onBound() only after a successful result, after
 * which the dialog dismisses itself. On failure the dialog stays open and shows a toast.
 */
package app.module.identify.ui.identify.dialog.tip;

import com.chicken.laifulucky.R;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;

import app.module.identify.base.BaseDialogFragment2;
import app.module.common.widget.button.BindButton;

import app.services.SdkCore;
import app.services.PayService;

import app.util5.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AlipayBindDialog extends BaseDialogFragment2 {
    private static final String TAG = AlipayBindDialog.class.getSimpleName();

    private ImageView closeButton;
    private BindButton bindButton;
    private BindListener listener;

    /**
     * Views come from rootView, so this must run from onInitialize before bindClicks attaches
     * handlers to them.
     */
    private void initViews() {
        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
        bindButton = (BindButton) rootView.findViewById(R.id.tv_bind);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(bindButton, this::onBindClicked);
    }

    private void onReady() {
    }

    private void onCloseClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("unbindzfb_function_desc", "unbindzfb_closeBtn").send();

        if (listener != null) {
            listener.close();
        }
        dismiss();
    }

    private void onBindClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("unbindzfb_function_desc", "bindingBtn").send();
        bindAlipay();
    }

    /**
     * If SdkCore has no pay service, the tap does nothing: no toast and no dismissal. Type code 2
     * is passed unchanged to payWithType.
     */
    private void bindAlipay() {
        if (SdkCore.getPayService() != null) {
            SdkCore.getPayService().payWithType(getActivity(), 2, new PayService.LoginCallback() {
                @Override
                public void onLoginResult(boolean b, String errMsg) {
                    if (b) {
                        if (listener != null) {
                            listener.onBound();
                        }
                        dismiss();
                    } else {
                        // Prefers the error message from the callback; an empty or null message
                        // falls back to a fixed encoded message decoded at runtime.
                        if (!StringUtils.isEmpty(errMsg)) {
                            ToastHelper.showToast(errMsg);
                        } else {
                            ToastHelper.showToast(Base64Utils.decodeStr("57uR5a6a5pSv5LuY5a6d5aSx6LSl77yM6K+356iN5ZCO6YeN6K+V"));
                        }
                    }
                }
            });
        }
    }

    public void setListener(BindListener listener) {
        this.listener = listener;
    }

    /**
     * Order matters: views are looked up before click handlers are attached to them.
     */
    @Override
    public void onInitialize() {
        initViews();
        bindClicks();
        onReady();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_bind_alipay;
    }

    /**
     * Callback for the dialog's owner; each method is invoked before the dialog calls dismiss().
     */
    public interface BindListener {
        void close();

        void onBound();
    }
}
