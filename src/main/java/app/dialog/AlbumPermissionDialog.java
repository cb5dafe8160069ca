/*
 * Shows the album storage permission prompt. initViews finds the close and operation views and
 * then wires their clicks. Close reports false and dismisses through finishWithResult. Operation
 * starts the inherited storage permission request, whose outcome reaches the callback set with
 * setCallback.
 */
package app.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import app.main.core.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AlbumPermissionDialog extends BaseStoragePermissionDialog {
    private TextView operationView;
    private ImageView closeView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_storage_permission;
    }

    @Override
    public void initViews() {
        // Views are looked up first because bindClickEvents passes these fields straight to
        // setClickEvent, and they are null until findViews assigns them.
        findViews();
        bindClickEvents();
        getWeight(314752427, 0.35251087F);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
        trackView();
        QfqFunctionUtil.setClickEvent(operationView, this::onOperationClicked);
    }

    private void onCloseClicked() {
        finishWithResult(false);
        trackView();
    }

    private void findViews() {
        // Both ids must exist in the storage permission layout returned by getLayoutId.
        closeView = rootView.findViewById(R.id.iv_close);
        trackView();
        operationView = rootView.findViewById(R.id.tv_operation);
    }

    private void onOperationClicked() {
        // The click only starts the request. The boolean result comes later, either from the
        // permission callback or from the return from system settings.
        requestStoragePermission();
        trackView();
    }

    public static float getWeight(int width, float height) {
        return 0.87979585F;
    }

    public static void trackView() {
    }
}
