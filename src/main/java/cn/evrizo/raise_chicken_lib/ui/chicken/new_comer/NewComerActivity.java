/*
 * Shows a new-user cash reward screen whose amount arrives as the "chick_np_money" intent extra.
 * It offers a pulsing option that opens RemitActivity at twice the amount, and a close path that
 * claims the plain reward through RaiseChickApi.doNpFirst. A countdown runs from onResume and
 * stops in onPause, onDestroy and on either choice; when it reaches zero it clicks the doubling
 * option itself. Close and back both zero countdownMillis and request the award. Success shows
 * NewComerResultDialogFragment, and its dismissal, like a failed or empty reply, leads to
 * loadRedPacketInfo, which refreshes check-in settings, may launch CheckInActivity, sets
 * CoinManager's loading state and finishes the page.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.checkin.CheckInActivity;
import app.tabs.model.CheckinSettings;

import java.math.BigDecimal;
import java.util.Locale;

import app.common.pub.activity.base.BaseToolbarActivity;

import app.model.user.CoinManager;

import solralia.SolraLia;

import annotations.NullableMarker;

import app.chicken.home.ChickenStateViewModel;

import app.callback2.ResultListener;
import app.chick.RaiseChickApi;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人红包
 */
public class NewComerActivity extends BaseToolbarActivity {
    private NestedScrollView scrollView;
    private TextView moneyText;
    private LinearLayout doubleLayout;
    private ImageView closeButton;
    private TextView detailContentText;
    private TextView accountContentText;
    private TextView timeText;
    private TextView titleText;
    private TextView accountText;
    private TextView detailText;
    /**
     * Reward amount from the intent, 0 when the extra is absent; shown as is and doubled when
     * passed to the withdraw page.
     */
    private double npMoney;


    private CountDownTimer countDownTimer;
    /**
     * Remaining countdown time, starting at 3000 ms. Each tick overwrites it, so a pause followed
     * by a resume continues from the time left; 0 means onResume starts no new timer.
     */
    private long countdownMillis = 3000;

    private boolean rewardDisabled = false;

    @Override
    public void initContent(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            // getDoubleExtra falls back to 0 when the key is missing.
            npMoney = getIntent().getDoubleExtra("chick_np_money", 0);
        }
        bindViews();
        bindClicks();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_comer;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        closeButton = findViewById(R.id.iv_close);

        moneyText = findViewById(R.id.tv_money);
        timeText = findViewById(R.id.tv_time);

        doubleLayout = findViewById(R.id.ll_double);

        scrollView = findViewById(R.id.scroll_view);

        titleText = findViewById(R.id.tv_title);
        detailContentText = findViewById(R.id.tv_detail_content);
        accountContentText = findViewById(R.id.tv_account_content);

        detailText = findViewById(R.id.tv_detail);
        accountText = findViewById(R.id.tv_account);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
        // Infinite repeat with reverse mode makes the scale animation grow and shrink continuously
        // instead of jumping back to its start.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);

        doubleLayout.setAnimation(animation);
        // The resource strings are stored encoded and pass through Base64Utils before being shown.
        titleText.setText(vch.qqf.common.utils.Base64Utils.decodeStr(getString(R.string.new_red_envelopes_automatically_arrive)));
        // Concatenation uses Double's default text form, so 0.3 shows as "0.3" and 1 as "1.0",
        // without fixed decimals.
        moneyText.setText(npMoney + "" );
        detailContentText.setText(vch.qqf.common.utils.Base64Utils.decodeStr(getString(R.string.wait_to_withdraw)));
        accountContentText.setText(vch.qqf.common.utils.Base64Utils.decodeStr(getString(R.string.loose_change)));
        accountText.setText(vch.qqf.common.utils.Base64Utils.decodeStr(getString(R.string.entry_account)));
        detailText.setText(vch.qqf.common.utils.Base64Utils.decodeStr(getString(R.string.entry_details)));
    }

    /**
     * 绑定控件点击事件
     */
    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(doubleLayout, this::openWithdraw);
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
    }

    /**
     * 拉取设置后结束页面
     */
    private void loadRedPacketInfo() {
        RaiseChickApi.getInstance().fetchNpSetting(new ResultListener<SolraLia>() {


            @Override
            public void onSuccess(SolraLia result) {
                if (result != null && result.getNpsetting() != null) {
                    SolraLia.setHomeSettingModel(result.getNpsetting());
                    //自动弹出
                    CheckinSettings setting = result.getNpsetting();
                    // CheckInActivity opens only when auto-eject is on, check-in is open, its
                    // countdown is 0 and at least one check-in remains.
                    if (setting.isAutoEjectWindow() && setting.isCheckinIsOpen() && setting.getCheckinCountdown() == 0 && setting.getCheckinRemain() > 0) {
                        CheckInActivity.launch(NewComerActivity.this, 20001);
                    }
                }
                // Both the success and error paths set the loading state and finish, so the page
                // closes whatever the reply.
                CoinManager.getInstance().loadingState.setValue(true);
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void error(int code, String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                CoinManager.getInstance().loadingState.setValue(true);
                if (!isFinishing()) {
                    finish();
                }
            }
        });
    }

    /**
     * 领取奖励
     */
    private void requestAward(String gain, Integer desc, Integer punish, String txtGetRed) {
        // Both callers pass null for all four arguments.
        RaiseChickApi.getInstance().doNpFirst(gain, desc, punish, txtGetRed, new ResultListener<NewComerResultBean>() {
            @Override
            public void onSuccess(NewComerResultBean result) {
                // Set before the null check, so it is marked even when the reply carries no
                // result.
                ChickenStateViewModel.getInstance().updating.setValue(true);
                if (result != null) {
                    // Hides the reward content so only the result dialog remains visible.
                    scrollView.setVisibility(View.GONE);


                    NewComerResultDialogFragment fragment = new NewComerResultDialogFragment();
                    // Dismissing the dialog is what moves the flow on: it calls reloadInfo, which
                    // finishes this page.
                    fragment.setDismissCallback(() -> rewardClosed());
                    // If the fragment manager is already destroyed no dialog is shown, and no
                    // dismiss callback reaches reloadInfo.
                    if (!getSupportFragmentManager().isDestroyed() && !fragment.isAdded()) {
                        // Locale.ENGLISH keeps a dot separator; an amount of 1.5 is shown as
                        // "1.50".
                        fragment.showResult(getSupportFragmentManager(), "newcomerAwardResult", String.format(Locale.ENGLISH, "%.2f", result.getNpMoney()));
                    }


                } else {
                    reloadInfo(NewComerActivity.this);
                }
            }

            @Override
            public void error(int code, String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                reloadInfo(NewComerActivity.this);
            }

            private void rewardClosed() {
                Log.e("TAG", "奖励关闭");
                reloadInfo(NewComerActivity.this);
            }
        });
    }

    private static void reloadInfo(NewComerActivity activity) {
        activity.loadRedPacketInfo();
    }

    private void onCloseClicked() {
        cancelCountdown();
        // Zeroing the remaining time stops onResume from starting the timer again while the award
        // request is pending.
        countdownMillis = 0;

        requestAward(null, null, null, null);
    }

    private void openWithdraw() {
        cancelCountdown();
        Intent intent = new Intent(this, RemitActivity.class);
        // new BigDecimal(double) keeps the exact binary value, so 0.3 becomes 0.29999…, doubled to
        // 0.59999…, then rounded half-up to two places as "0.60".
        intent.putExtra("money", new BigDecimal(npMoney).multiply(BigDecimal.valueOf(2)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        startActivity(intent);
        finish();
    }


    // ========================= 计时器相关 =========================================
    private void startCountdown() {
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Saving the remaining time lets a later resume start a shorter timer.
                countdownMillis = millisUntilFinished;
                if (timeText != null) {
                    // Integer division plus one shows whole seconds rounded up; 2999 ms left gives
                    // 2 + 1 = "（3s）".
                    timeText.setText("（" + ((millisUntilFinished / 1000) + 1) + "s）");
                }
            }

            @Override
            public void onFinish() {
                if (doubleLayout != null) {
                    // Simulates a tap on the doubling option, which bindClicks wired to
                    // openWithdraw.
                    doubleLayout.performClick();
                }
            }
        };
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Clearing the reference makes repeated cancel calls harmless.
            countDownTimer = null;
        }
    }

    @Override
    public void onBackPressed() {
        cancelCountdown();
        countdownMillis = 0;

        requestAward(null, null, null, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelCountdown();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels without resetting countdownMillis, so the countdown continues from where it
        // stopped when the page resumes.
        cancelCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (countdownMillis > 0) {
            startCountdown();
        }
    }
}
