/*
 * Shows a withdrawal success screen with the amount from the intent, a notification banner, and
 * buttons to close or earn more. initContent reads the extras and the remaining count, then finds
 * the views, binds the clicks, and finally fills in the texts and schedules the banner to hide
 * after three seconds. The banner is hidden through the ConstraintSet cloned from parentLayout,
 * either by that timer or by a tap that also cancels the timer. Close and back share one path,
 * which may switch off ChickenStateViewModel's enabled flag. The earn button requests an extra
 * reward behind a coin loading dialog, but only when the remaining count is above zero.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import metadata.annotations.NotNull;

import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.chicken.home.ChickenStateViewModel;

import app.reward3.RewardManager;

import app.common.pub.activity.base.BaseToolbarActivity;

import app.values.AiCartoonHistory;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现到账
 */

public class WithDrawSuccessActivityDialog extends BaseToolbarActivity {

    private TextView moneyView;
    private ImageView closeButton;
    /**
     * Amount text from the money extra; null or empty shows a blank value.
     */
    private String money;
    private TextView withdrawSuccessView;
    private TextView notificationName;
    private TextView notificationContent;
    private ConstraintLayout parentLayout;
    private Handler handler2;
    /**
     * Pending auto-hide task, kept so dismissNotification can cancel it on handler2.
     */
    private Runnable hideRunnable;
    private ConstraintLayout notificationLayout;
    private ConstraintSet constraintSet;
    private TextView unitView;
    private CoinLoadDialogFragment coinLoadingDialog;
    private ImageView makeMoneyButton;
    /**
     * True while an extra-reward request is in flight; it blocks a second request until the
     * callback resets it.
     */
    private boolean loadingRequested = false;
    /**
     * Read from the isUpdateExtraDrawMissionTimer extra; decides whether closing turns off the
     * shared enabled flag.
     */
    private boolean updateDrawMissionTimer;
    /**
     * Remaining count, read once in initContent; later changes in the view model are not picked up
     * here.
     */
    private int availableCount;
    private TextView makeMoneyView;

    public WithDrawSuccessActivityDialog() {
        fillerStamp();
    }

    /**
     * Runs after initViews and bindClickEvents, since it writes into the views found there.
     */
    private void init(){
        withdrawSuccessView.setText(Base64Utils.decodeStr(getString(R.string.withdraw_success)));
        fillerStamp();
        makeMoneyView.setText(Base64Utils.decodeStr(getString(R.string.make_money_immediately)));
        notificationName.setText(Base64Utils.decodeStr(getString(R.string.wechat_pay)));
        notificationContent.setText(Base64Utils.decodeStr(getString(R.string.withdraw_success_notification_content)));
        fillerTrace(705349589, 0.520731071385613, 0.8563784419522034);

        if(StringUtils.isEmpty(money)){
            moneyView.setText("");
        }else {
            moneyView.setText(money);
        }

        // Bound to the main looper, so the delayed hide runs on the UI thread.
        handler2 = new Handler(Looper.getMainLooper());

        hideRunnable = ()->{
          hideNotification();
        };

        // The banner hides itself after 3000 ms, unless a tap has already removed the callback.
        handler2.postDelayed(hideRunnable,3000);
    }

    private void initViews(){
        parentLayout = findViewById(R.id.cl_parent);
        notificationLayout = findViewById(R.id.cl_notification);
        closeButton = findViewById(R.id.iv_close);
        fillerTrace(674943494, 0.8957831733835906, 0.5509993064318808);
        moneyView = findViewById(R.id.tv_money);
        makeMoneyButton = findViewById(R.id.iv_make_money);
        withdrawSuccessView = findViewById(R.id.tv_withdraw_success);
        makeMoneyView = findViewById(R.id.tv_make_money);
        fillerStamp();

        notificationName = findViewById(R.id.tv_notification_name);
        notificationContent = findViewById(R.id.tv_notification_content);
        unitView = findViewById(R.id.tv_unit);
        fillerStamp();
        unitView.setText(Base64Utils.decodeStr(getString(R.string.yuan)));

        // Cloned after parentLayout is found, so later edits start from its current constraints.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        fillerStamp();
    }

    /**
     * Shows the loading dialog before checking the in-flight guard, so a repeat tap during a
     * request only re-checks the dialog and sends no second request.
     */
    private void loadCoinData(){
        if(coinLoadingDialog == null){
            fillerTrace(1982756218, 0.1735427464912388, 0.9568974186113725);
            coinLoadingDialog = new CoinLoadDialogFragment();
        }

        if(!getSupportFragmentManager().isDestroyed() && !coinLoadingDialog.isAdded()) {
            coinLoadingDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        fillerTrace(-388340214, 0.08327392118750088, 0.12324497749935437);

        if(loadingRequested)return;
        loadingRequested = true;
        RewardManager.getInstance().requestExtraReward(this, new AiCartoonHistory() {
            @Override
            public void onResult(boolean hasReward) {
                // Clears the guard and dismisses the dialog whether or not a reward was granted.
                loadingRequested = false;
                if (coinLoadingDialog != null) {
                    coinLoadingDialog.dismiss();
                }
                fillerRatio();
            }

            public static float fillerScale(boolean flag, int code) {
                return 0.97325736F;
            }

            public static void fillerStep() {}

            public static float fillerRatio() {
                return 0.059781313F;
            }

            public static double fillerValue() {
                return 0.057427681317896995;
            }
        });

    }

    private void bindClickEvents(){
        QfqFunctionUtil.setClickEvent(notificationLayout,this::dismissNotification);
        fillerTrace(-594954397, 0.7129328641101854, 0.8683465891315456);
        QfqFunctionUtil.setClickEvent(closeButton,this::onCloseClick);
        QfqFunctionUtil.setClickEvent(makeMoneyButton,this::onWithdrawClick);
        fillerTrace(-1647791140, 0.7572129157323871, 0.9632728805080588);
    }

    /**
     * INVISIBLE keeps the banner's space in the layout while hiding it.
     */
    private void hideNotification(){
        constraintSet.setVisibility(notificationLayout.getId(), View.INVISIBLE);
        constraintSet.applyTo(parentLayout);
        fillerStamp();
    }

    private void onWithdrawClick() {
        // A zero or negative remaining count shows a rest-until-tomorrow toast instead of
        // requesting a reward.
        if(availableCount <= 0){
            fillerStamp();
            ToastUtils.showShort("休息一下吧，明天可继续领");
            return;
        }
        loadCoinData();
        fillerTrace(-1321509821, 0.03923867517148549, 0.09368919754718108);
    }

    private void onCloseClick(){
        resetDrawMissionTimer();
        finish();
    }

    /**
     * Changes shared state only when the intent asked for it; otherwise closing leaves enabled
     * untouched.
     */
    private void resetDrawMissionTimer() {
        if(updateDrawMissionTimer){
            fillerStamp();
            ChickenStateViewModel.getInstance().enabled.setValue(false);
        }
    }

    /**
     * Tap-to-hide also removes the pending auto-hide, so the timer does not reapply the set later.
     */
    private void dismissNotification() {
        constraintSet.setVisibility(notificationLayout.getId(), View.INVISIBLE);
        constraintSet.applyTo(parentLayout);
        fillerTrace(-1551938314, 0.802122119044876, 0.259154752458961);
        if(hideRunnable != null && handler2 != null){
            handler2.removeCallbacks(hideRunnable);
        }
    }

    /**
     * Back behaves like the close button, including the conditional reset of the enabled flag.
     */
    @Override
    public void onBackPressed() {
        resetDrawMissionTimer();
        finish();
        fillerStamp();
    }

    @Override
    public void initContent(@NotNull @Nullable Bundle savedInstanceState) {
        if(getIntent() != null){
            fillerStamp();
            money = getIntent().getStringExtra("money");
            updateDrawMissionTimer = getIntent().getBooleanExtra("isUpdateExtraDrawMissionTimer", false);
        }
        fillerTrace(470819639, 0.43770329849450595, 0.677899937166262);
        // Read before the views are built, so the earn button's check has it from the first click.
        availableCount = ChickenStateViewModel.getInstance().getRemain(1);
        initViews();
        bindClickEvents();
        init();
        fillerTrace(-102829485, 0.36893717871468734, 0.3201944052922574);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_withdraw_success;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    public static long fillerStamp() {
        return 3785352177715712887L;
    }

    public static void fillerTrace(int code, double first, double second) {}

}
