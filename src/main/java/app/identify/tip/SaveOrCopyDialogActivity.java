/*
 * Shows a dialog-style screen after a copy or save. It picks its message from the mode in the
 * launching intent and reports show, close and button-click events to the statistics service. The
 * mode and identify type are read in initContent before views are bound, because init and every
 * report depend on them. Tapping the save area requests a rewarded ad once. handleReward, when
 * called, sets a result code for the mode and finishes. Closing finishes without setting a result.
 */
package app.identify.tip;

import com.chicken.laifulucky.R;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.common.pub.activity.base.BaseToolbarActivity;

import app.history.IdentifyManager2;

import app.services.SdkCore;

import app.ad.ActivityConfig;

import ad.callback.FeedCallbackWrapper;

import annotations.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 保存或复制成功结果页面
 * */
public class SaveOrCopyDialogActivity extends BaseToolbarActivity {

    private ImageView closeButton;
    private LinearLayout saveLayout;
    private TextView contentText;

    /**
     * 1 means copy and 2 means save. It is -1 when the intent lacks the extra, and then no
     * message, action label or result code is set.
     */
    private int saveOrCopyMode;
    /**
     * Passed to IdentifyManager2 to get the function title, which is sent as the event category.
     */
    private int identifyType;
    /**
     * Set before the ad request and never reset. Once set, the save area ignores taps for the rest
     * of this screen, even when no ad service was available to show anything.
     */
    private boolean rewarded = false;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_save;
    }

    private void init(){
        if (saveOrCopyMode == 1){
            // 复制，显示复制成功
            contentText.setText(getResources().getString(R.string.pub_identify_copy_tip_content));

        }else if (saveOrCopyMode == 2){
            // 保存，显示保存成功
            contentText.setText(getResources().getString(R.string.pub_identify_save_tip_content));

        }
    }

    /**
     * 返回当前操作名称，用于埋点
     * */
    private String getActionLabel(){
        // Stays null for any mode other than 1 or 2; each report method then sends nothing.
        String currentAction = null; // 用于埋点
        switch (saveOrCopyMode){
            case 1:
                currentAction = getResources().getString(R.string.pub_identify_copy);
                break;
            case 2:
                currentAction = getResources().getString(R.string.pub_identify_save);
                break;

        }
        return currentAction;
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(saveLayout, this::onSaveClick);
    }

    /**
     * 上报弹窗关闭事件
     * */
    private void reportDialogClose(){
        // The three report methods differ only in the user_function_desc value: winClose, winShow
        // or btnClick. An event is sent only when both the function title and the action label are
        // non-empty.
        String currentFunction = IdentifyManager2.getInstance().getFunctionTitle(this, identifyType);
        String currentAction = getActionLabel(); // 用于埋点

        if (!StringUtils.isEmpty(currentFunction) && !StringUtils.isEmpty(currentAction)){
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", currentFunction)
                    .params("user_function_type", currentAction)
                    .params("user_function_desc", "winClose")
                    .send();
        }
    }

    /**
     * 上报弹窗显示事件
     * */
    private void reportDialogShow(){
        String currentFunction = IdentifyManager2.getInstance().getFunctionTitle(this, identifyType);
        String currentAction = getActionLabel(); // 用于埋点

        if (!StringUtils.isEmpty(currentFunction) && !StringUtils.isEmpty(currentAction)){
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", currentFunction)
                    .params("user_function_type", currentAction)
                    .params("user_function_desc", "winShow")
                    .send();
        }
    }

    /**
     * 上报保存按钮的点击事件
     */
    private void reportSaveClick() {
        String currentFunction = IdentifyManager2.getInstance().getFunctionTitle(this, identifyType);
        String currentAction = getActionLabel(); // 用于埋点

        if (!StringUtils.isEmpty(currentFunction) && !StringUtils.isEmpty(currentAction)) {
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", currentFunction)
                    .params("user_function_type", currentAction)
                    .params("user_function_desc", "btnClick")
                    .send();
        }
    }

    private void onSaveClick() {
        if (rewarded) {
            return;
        }
        // The click is reported before the flag is set, so only the first tap is counted.
        reportSaveClick();
        rewarded = true;
        requestReward("save_copy_reward");
    }

    private void onCloseClick() {
        reportDialogClose();
        finish();
    }

    /**
     * An empty reason skips the request. Without an ad service nothing is shown, and because
     * rewarded is already true, the screen stays until closed.
     */
    private void requestReward(String reason) {
        if (StringUtils.isEmpty(reason)) {
            return;
        }
        if (SdkCore.getAdService() != null) {
            ActivityConfig adConfig = new ActivityConfig(this);
            adConfig.setDescription(reason);
            SdkCore.getAdService().showRewardAd(adConfig, new FeedCallbackWrapper(this));
        }
    }

    /**
     * Any call, whatever the state or reason, ends the screen through finishWithResult.
     */
    public void handleReward(boolean state, String reason) {
        onRewardResult(state, reason);
    }

    private void onRewardResult(boolean state, String reason) {
        finishWithResult();
    }

    /**
     * Copy returns 102 and save returns 101 to the caller. Other modes finish without calling
     * setResult, so the default activity result applies.
     */
    private void finishWithResult() {
        // 这里应根据实际保存、复制状态设置返回码
        if (saveOrCopyMode == 1) {
            // 复制成功
            setResult(102);
        } else if (saveOrCopyMode == 2) {
            // 保存成功
            setResult(101);
        }
        finish();
    }

    private void bindViews() {
        closeButton = findViewById(R.id.iv_close);
        saveLayout = findViewById(R.id.ll_save);
        contentText = findViewById(R.id.tv_content);
    }

    @Override
    public void initContent(@Nullable @NullableMarker Bundle savedInstanceState) {
        // 从传递的 intent 中获取数据
        if (getIntent() != null) {
            // -1 is the fallback when the extra is absent; it matches neither mode.
            saveOrCopyMode = getIntent().getIntExtra("SAVE_OR_COPY_KEY", -1);
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }

        // Views must be found before listeners are attached and before init writes the message.
        // The show event is reported last, once the mode and type have been read.
        bindViews();
        bindClickListeners();
        init();
        reportDialogShow();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

}
