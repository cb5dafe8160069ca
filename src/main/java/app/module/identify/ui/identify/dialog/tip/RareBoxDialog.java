/*
 * Deprecated chest dialog that counts down from three seconds and closes itself when the count
 * ends, while the countdown text spins with a rotate animation. The countdown runs only while the
 * fragment is resumed: onResume starts it from remainingMillis and onPause cancels it, so a pause
 * and resume continues where it stopped. Tapping the countdown text, or the countdown finishing,
 * goes through closeBox, which notifies the optional Releasable. The close button only cancels the
 * countdown and dismisses. Each path sends its own "scanGetredpaper_function" statistics event.
 */
package app.module.identify.ui.identify.dialog.tip;

import com.chicken.laifulucky.R;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.module.identify.base.BaseDialogFragment2;

import app.callback2.Releasable;

import metadata.annotations.NonNullMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class RareBoxDialog extends BaseDialogFragment2 {
    private static final String TAG =RareBoxDialog.class.getSimpleName();

    private ImageView closeButton;
    private TextView timeText;
    private Handler handler;
    // 倒计时
    private CountDownTimer countDownTimer;
    /**
     * Time left in the countdown, in milliseconds; updated on every tick and reset to 3000 in
     * onDestroy.
     */
    private long remainingMillis = 3000;

    private Releasable closeListener;

    private void initViews(){
        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
        timeText = (TextView) rootView.findViewById(R.id.tv_time);
    }

    private void bindClicks(){
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(timeText, this::onOpenClicked);
    }

    /**
     * Opening early has the same effect as letting the countdown finish, but records "openBtn"
     * instead.
     */
    private void onOpenClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("chestPopup_function_desc", "openBtn").send();
        closeBox();
    }

    /**
     * Does not call closeListener, unlike closeBox.
     */
    private void onCloseClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("chestPopup_function_desc", "chestPopup_closeBtn").send();
        cancelCountdown();
        dismiss();
    }

    /**
     * 关闭宝箱弹窗
     * 1.通知关闭回调
     * 2.取消倒计时
     * 3.dismiss
     */
    private synchronized void closeBox(){
        if (closeListener != null){
            closeListener.close();
        }
        cancelCountdown();
        dismiss();
    }

    /**
     * 开始倒计时
     */
    private void startCountdown(){
        // Cancels any running timer first so two timers never tick at once, for example if
        // onResume runs twice.
        if (countDownTimer != null) {
            cancelCountdown();
        }
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The displayed count rounds up to whole seconds: 2999 ms left shows 3, 1500 shows
                // 2, and 200 shows 1.
                remainingMillis = millisUntilFinished;
                long currentTime = remainingMillis / 1000 + 1;
                String timeLog = "time--->"+ currentTime + "s";
                timeText.setText(String.format(getResources().getString(R.string.pub_identify_open_it_and_see),currentTime));
            }

            @Override
            public void onFinish() {
                // 自动关闭
                QfqStatistics.create("scanGetredpaper_function")
                        .params("chestPopup_function_desc", "Severalseconds_openBtn").send();
                closeBox();
            }
        };
        countDownTimer.start();
    }

    /**
     * 取消倒计时
     */
    private void cancelCountdown(){
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    // 开始旋转动画
    private void startSpin(){
        // The animation is set to repeat indefinitely. Whenever it ends, the listener restarts it
        // on the same view after a one-second delay, using a Handler created on first use.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_rotate);
        animation.setRepeatCount(Animation.INFINITE);
        timeText.startAnimation(animation);
        timeText.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation1) {

            }

            @Override
            public void onAnimationEnd(Animation animation1) {
                // 间隔 1 秒后重新开始旋转
                if (handler == null) {
                    handler = new Handler();
                }

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeText.startAnimation(animation1);
                    }
                }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation1) {

            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels the timer and restores the full three seconds, then stops the spin animation if
        // one is attached.
        resetState();
        if (timeText != null && timeText.getAnimation() != null) {
            timeText.getAnimation().cancel();
        }
        super.onDestroy();
    }

    /**
     * 重置状态
     */
    private void resetState(){
        remainingMillis = 3000;
        cancelCountdown();
    }

    // 播放旋转动画
    private void playSpinAndRefresh(){
        startSpin();
    }

    /**
     * Answers false to the base class's back-press cancel query.
     */
    @Override
    public boolean isBackCancelable() {
        return false;
    }

    @Override
    public void onDismiss(@NonNull @NonNullMarker DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        cancelCountdown();
        super.onPause();
    }

    /**
     * Starting the timer here pairs with onPause cancelling it, so the countdown only advances
     * while the dialog is resumed.
     */
    @Override
    public void onResume() {
        startCountdown();
        super.onResume();
    }

    /**
     * Only the width is widened to MATCH_PARENT; gravity and height keep the window defaults.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = mDialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams windowAttributes = window.getAttributes();
                windowAttributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(windowAttributes);
            }
        }
    }

    public void setCloseListener(Releasable closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * The spin starts right away at initialization, while the countdown waits for onResume.
     */
    @Override
    public void onInitialize() {
        initViews();
        bindClicks();
        playSpinAndRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_box;
    }
}
