/*
 * Offers a choice between taking a photo and picking one from the album, in a sheet anchored to
 * the bottom. setupView finds the three buttons and then binds their click handlers. The camera
 * and album buttons report the choice through SelectListener as an integer code and then dismiss;
 * cancel dismisses without calling the listener, so callers get no event for it.
 */
package app.ui.dialog.photo;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.module.identify.base.BaseDialogFragment2;
import app.identify.core.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectPicTipDialog extends BaseDialogFragment2 {

    /**
     * May stay null; the buttons then simply close the dialog.
     */
    private SelectListener selectListener;
    private TextView cameraView;
    private TextView albumView;
    private TextView cancelView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_pic_tip;
    }

    @Override
    public void setupView() {
        initViews();
        setListeners();
    }

    private void initViews() {
        cameraView = rootView.findViewById(R.id.tv_camera);
        albumView = rootView.findViewById(R.id.tv_album);
        cancelView = rootView.findViewById(R.id.tv_cancel);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(cameraView, this::onCameraClick);
        QfqFunctionUtil.setClickEvent(albumView, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClick);
    }

    /**
     * Camera maps to code 1 and album to code 2; the listener runs before dismiss is called.
     */
    private void onCameraClick() {
        if (selectListener != null) {
            selectListener.onSelected(1);
        }

        dismiss();
    }

    private void onAlbumClick() {
        if (selectListener != null) {
            selectListener.onSelected(2);
        }

        dismiss();
    }

    private void onCancelClick() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Applied after super.onStart, with null checks, to stretch the window to full width at
        // the bottom, wrap its height and clear its background.
        if (dialog != null) {
            Window window = dialog.getWindow();

            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;

                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectListener {
        void onSelected(int type);
    }
}
