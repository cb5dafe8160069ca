/*
 * Shows a name and a description for an image in a full-width panel pinned to the bottom of the
 * screen. showWithTexts stores both texts before showing, initView binds them once the view
 * exists, and the pack-up icon dismisses the dialog.
 */
package app.dialog.tip;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.identify.module.base.BaseDialogFragment2;
import app.identify.module.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 图片介绍的弹窗
 */
public class ImageDescDialog extends BaseDialogFragment2 {
    private TextView tvName;
    private ImageView ivPackUp;
    private TextView tvDesc;
    private String nameText;
    private String descText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_desc;
    }


    @Override
    public void initView() {
        findViews();
        bindClicks();
        bindData();
    }

    private void bindData() {
        tvName.setText(nameText);
        tvDesc.setText(descText);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(ivPackUp, () -> onPackUpClick());
    }

    private void onPackUpClick() {
        dismiss();
    }

    private void findViews() {
        tvName = rootView.findViewById(R.id.tv_name);
        ivPackUp = rootView.findViewById(R.id.iv_pack_up);
        tvDesc = rootView.findViewById(R.id.tv_desc);
    }

    @Override
    public void onStart() {
        // Window attributes are set here, after super.onStart, once the dialog and its window
        // exist; if either is null, the styling is skipped.
        super.onStart();
        Dialog dialog = this.dialog;
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // A transparent window background lets only the layout's own shape show around the
                // panel.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(lp);
            }
        }
    }

    /**
     * The texts are kept in fields and read by bindData when the view is built, so they must be
     * passed here rather than set after showing.
     */
    public void showWithTexts(FragmentManager manager, String tag, String nameText, String descText) {
        this.nameText = nameText;
        this.descText = descText;
        super.show(manager, tag);
    }

    @Override
    public boolean isDialogCancelable() {
        return true;
    }
}
