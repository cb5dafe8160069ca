/*
 * Base for permission prompts that share one layout: subclasses supply the tip text and the
 * request logic. When the view is created, it looks up the tip, grant and cancel views, binds
 * their clicks and shows getTipMessage. The grant button calls requestPermission. Cancel, and
 * subclasses once they have an answer, call notifyResultAndDismiss, which passes the boolean to
 * the listener given through setCallback and then dismisses.
 */
package app.permission.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.module.identify.base.BaseDialogFragment2;
import com.obnevia.app.R;

import callback.OnGrantListener;

import metadata.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class PermissionTipDialog extends BaseDialogFragment2 {
    private TextView tipText;
    private TextView grantedButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }

    private void findViews(){
        tipText=rootView.findViewById(R.id.tv_permission_tip);
        grantedButton=rootView.findViewById(R.id.tv_granted);
        cancelButton=rootView.findViewById(R.id.tv_cancel);
    }

    private void showTipText(){
        // The null checks here and in bindClickEvents let a layout without one of these views skip
        // that step instead of failing.
        if(tipText!=null) {
            tipText.setText(getTipMessage());
        }
    }

    abstract public String getTipMessage();

    private TextView cancelButton;

    private void bindClickEvents(){
        if(cancelButton!=null) {
            QfqFunctionUtil.setClickEvent(cancelButton,this::onCancelClicked);
        }
        if(grantedButton!=null) {
            QfqFunctionUtil.setClickEvent(grantedButton, this::onGrantedClicked);
        }
    }

    public abstract void requestPermission();

    private void onGrantedClicked(){
        requestPermission();
    }

    private void onCancelClicked(){
        notifyResultAndDismiss(false);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These run after super and in this order, because binding and the tip text read the
        // fields findViews fills.
        findViews();
        bindClickEvents();
        showTipText();
    }

    private OnGrantListener callback;

    public void setCallback(OnGrantListener callback) {
        this.callback = callback;
    }

    public void notifyResultAndDismiss(boolean result){
        // With no listener set, the result is dropped but the dialog still closes.
        if(callback!=null){
            callback.onGrant(result);
        }
        dismiss();
    }
}
