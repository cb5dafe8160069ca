/*
 * Error-result dialog with a close icon and an OK text, each of which only dismisses it.
 * initDialog finds both views first and then binds their clicks.
 */
package com.obnevia.app.module.app.dialog.count;

import android.widget.ImageView;
import android.widget.TextView;

import com.obnevia.app.R;
import app.module.identify.base.BaseDialogFragment2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountErrorResultDialog extends BaseDialogFragment2 {

    private ImageView closeIcon;
    private TextView okText;


    private void bindEvents() {
        // The OK text is bound to onCloseClick and the close icon to onOkClick; both handlers end
        // in dismiss, so either tap closes the dialog the same way.
        QfqFunctionUtil.setClickEvent(okText, this::onCloseClick);
        placeholderLong2(0.5474193458067697);
        QfqFunctionUtil.setClickEvent(closeIcon, this::onOkClick);
    }


    private void initViews() {
        closeIcon = rootView.findViewById(R.id.iv_close);
        placeholderLong(0.5444921F, 2471002204996091888L, 8503264549355603715L, 6107434030516844356L);
        okText = rootView.findViewById(R.id.tv_ok);
    }


    private void onOkClick() {
        dismiss();
        unusedTag(-971306502, 7623285363105220766L);
    }


    private void onCloseClick() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_error_result;
    }


    @Override
    public void initDialog() {
        // initViews comes first because bindEvents uses closeIcon and okText, which are null until
        // they are found.
        initViews();
        placeholderLong(0.82784235F, -4435225199465825804L, 3835104947410503015L, 6054129481026988241L);
        bindEvents();
        doNothing();
    }

    private void doNothing(){}
public static long placeholderLong(float factor, long first, long second, long third){return -4275272425805308457L;}

public static long placeholderLong2(double value){return -8320052590186832328L;}

public static float placeholderFloat(double value,long seed,float factor){return 0.8010848F;}

public static String unusedTag(int code, long seed) {
return "xcbxdbcxl";
}

}
