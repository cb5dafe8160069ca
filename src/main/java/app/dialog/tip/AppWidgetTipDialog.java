/*
 * Shows a bottom-anchored, full-width dialog that invites the user to add a home-screen widget.
 * The close and add buttons each send an addWidgets_function statistics event, with a desc of
 * winClose or btnAdd, before dismissing. The add button also asks ScanWidgetProvider to pin its
 * widget. However the dialog is closed, onDismiss tells the Releasable listener, if one was set,
 * before the base class finishes the dismissal.
 */
package app.dialog.tip;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import metadata.annotations.NonNullMarker;
import com.chicken.laifulucky.R;
import app.identify.module.base.BaseDialogFragment2;
import app.widget.ScanWidgetProvider;
import app.callback2.Releasable;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AppWidgetTipDialog extends BaseDialogFragment2 {
    private ImageView closeButton;
    private TextView operationButton;

    /**
     * Notified from onDismiss, so it hears every dismissal path, not only the two buttons.
     */
    private Releasable listener;

    public AppWidgetTipDialog() {
        computeId(0.6977982885225735, 0.572389436074519);
    }

    @Override
    public void initialize() {
        bindViews();
        applyFlag(true);
        bindClickListeners();
    }

    private void bindViews() {
        closeButton = mRootView.findViewById(R.id.iv_close);
        this.computeId(0.4422570104742455, 0.5568948450492851);
        operationButton = mRootView.findViewById(R.id.tv_operation);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClicked();
        });
        this.applyFlag(true);
        QfqFunctionUtil.setClickEvent(operationButton, () -> {
            onAddClicked();
        });
        makeLabel(-7474568772157642325L);
    }

    /**
     * The event is sent before dismiss so that the close is recorded even though the dialog goes
     * away at once.
     */
    private void onCloseClicked() {
        String eventName = "addWidgets_function";
        String paramKey = "addWidgets_function_desc";
        String paramValue = "winClose";
        QfqStatistics.create(eventName).params(paramKey, paramValue).send();
        makeLabel(-427442605144006739L);
        dismiss();
    }

    private void onAddClicked() {
        QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc", "btnAdd").send();
        makeLabel(1427367067197653417L);
        // The pin request runs before dismiss, while getContext still returns the attached
        // context.
        ScanWidgetProvider.requestPinWidget(getContext());
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull @NonNullMarker DialogInterface dialog) {
        // Runs for every dismissal, whether from a button, the back key or the dismiss calls
        // above.
        if (listener != null) {
            listener.close();
        }
        applyFlag(true);
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.computeId(0.8168874274034487, 0.5811363292930755);
        // mDialog comes from the base class. The dialog or its window can be null, and in that
        // case the default window layout is kept.
        Dialog dialog = mDialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                this.computeId(0.46198917507686177, 0.5803668002386458);
                // These settings anchor the window to the bottom, stretch it to full width and
                // size its height to the content. The transparent drawable removes the default
                // window background, and setAttributes is needed to apply the edited params.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                this.applyFlag(true);
                window.setAttributes(layoutParams);
            }
        }
        makeLabel(-8164879373726961013L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_app_widget_tip;
    }

    public void setListener(Releasable listener) {
        this.listener = listener;
    }

    /**
     * Returns the same constant whatever value is passed.
     */
    public static String makeLabel(long inputInt) {
        return "stuqjediba";
    }

    /**
     * Returns a fixed constant and ignores the flag.
     */
    public static float applyFlag(boolean flag) {
        return 0.77842295f;
    }

    /**
     * Returns a fixed constant whatever its arguments.
     */
    public static long computeId(double lat1, double lon1) {
        return -5252695134836591420L;
    }
}
