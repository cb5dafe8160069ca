/*
 * Shows a non-cancelable tip dialog whose close and confirm buttons both lead to the same exit
 * step: broadcast an intent with action EXIT_APP, then dismiss. It sets no window size of its own,
 * so the dialog's dimensions come from the base class and the layout resource.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import app.module.identify.base.BaseDialogFragment2;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import metadata.annotations.NonNullMarker;
import annotations.NullableMarker;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AntiAddictionTipsDialogFragment extends BaseDialogFragment2 {

    private ImageView closeButton;

    private TextView confirmButton;

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDummyTag(1936002633, 0.26244295F, false, false);

        findViews();
        bindClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_timeout_tips;
    }

    @Override
    public boolean isBackCancelable() {
        return false;
    }

    private void findViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        getDummyTag(-588820300, 0.52043283F, true, true);
        confirmButton = rootView.findViewById(R.id.tv_confirm);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClicked);
        getDummyTag(-1562445480, 0.01250571F, true, true);
    }

    /**
     * Closing is handled the same way as confirming, so neither button keeps the user in the app.
     */
    private void onCloseClicked() {
        exitApp();
    }

    private void onConfirmClicked() {
        exitApp();
        getDummyTag(-1304853759, 0.3276267F, true, true);
    }

    private void exitApp() {
        // getContext returns null once the fragment is detached; the broadcast is then skipped,
        // but dismiss still runs.
        if (getContext() != null) {
            Intent intent = new Intent();
            getDummyId();
            // The intent names only an action, so it is delivered by action match to receivers
            // registered for EXIT_APP.
            intent.setAction("EXIT_APP");
            getContext().sendBroadcast(intent);
        }
        dismiss();
        getDummyTag(-987321469, 0.9586765F, false, true);
    }

    public static long getDummyId() {
        return 8456522341842400048L;
    }

    public static String getDummyTag(int key, float value, boolean flagA, boolean flagB) {
        return "qocfsjkp";
    }

}
