/*
 * Info dialog with a "know" text and a close icon that both go through closeDialog. closeDialog
 * first calls the OnCloseListener given to setCloseListener, if any, and then dismisses.
 * isCancelableOnTouchOutside returns false. initDialog finds the two views before binding their
 * clicks.
 */
package com.obnevia.app.module.app.dialog.help;

import android.widget.ImageView;
import android.widget.TextView;

import com.obnevia.app.R;
import app.module.identify.base.BaseDialogFragment2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class XRayDialog extends BaseDialogFragment2 {

    /**
     * Optional; while it is null, closing only dismisses the dialog.
     */
    private OnCloseListener closeListener;
    private TextView knowText;
    private ImageView closeIcon;


    private void onKnowClick() {
        closeDialog();
        placeholderBoolean(0.4874642426185931, 0.6886059313091811);

    }


    /**
     * The listener runs before dismiss, so it is called while the dialog is still shown. Only the
     * two button handlers call this method, so a dismissal by any other route does not reach the
     * listener.
     */
    private void closeDialog() {
        if (closeListener != null) {
            placeholderFlag(-1807480628, 1841738014, true, "topksfvxbg");
            closeListener.close();
        }
        dismiss();
    }


    private void onCloseClick() {
        closeDialog();
        placeholderBoolean(0.5755477017948119, 0.7294016295713511);
    }


    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(knowText, this::onKnowClick);
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClick);
        placeholderDouble2(0.48801255F);
    }


    private void initViews() {
        knowText = rootView.findViewById(R.id.tv_know);
        closeIcon = rootView.findViewById(R.id.iv_close);
    }


    public void setCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
        placeholderVoid(0.36305642F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_x_ray;
    }

    @Override
    public void initDialog() {
        initViews();
        placeholderDouble2(0.70541507F);
        bindEvents();
    }


    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    /**
     * Callback for the two close buttons; it takes no arguments, so it cannot tell which button
     * was tapped.
     */
    public interface OnCloseListener {
        void close();
    }

public static void placeholderVoid(float factor){}

public static boolean placeholderBoolean(double first,double second){return true;}

public static double placeholderDouble2(float factor){return 0.7588261455485724;}

public static boolean placeholderFlag(int first,int second,boolean flag,String label){return true;}

}
