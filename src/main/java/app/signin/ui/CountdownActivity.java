/*
 * Shows a timed page whose close button appears only after a countdown ends. initContent fills two
 * text views from intent extras and posts a runnable on the inherited handler. The runnable sets
 * the countdown text from a subclass hook once per second until remaining reaches zero, then shows
 * the done text and the close button. Tapping close finishes the page, and finish clears the
 * handler's queue and calls LaunchManager.onAdEntered(true) before the activity closes.
 */
package app.signin.ui;

import com.chicken.laifulucky.R;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.common.pub.activity.base.BaseToolbarActivity;
import app.reward.sdk.manager.LaunchManager;

import buildinfo.StringFogUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 倒计时页基类：倒计时结束后显示关闭按钮
 *
 * finish() 时通知 LaunchManager.onAdEntered(true)
 */
public abstract class CountdownActivity extends BaseToolbarActivity {

    public TextView countdownView;

    /** 倒计时秒数 */
    public int remaining = 1;

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void finish() {

        // Dropping every queued callback keeps the countdown runnable from firing again after the
        // activity has finished.
        handler.removeCallbacksAndMessages(null);
        LaunchManager.getInstance().onAdEntered(true);
        super.finish();
    }

    // ======================================================================
    // 初始化
    // ======================================================================

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {

        setTextView(R.id.tv_money, getIntent().getStringExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{})));
        setTextView(R.id.tv_unit,  getIntent().getStringExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{})));

        countdownView = findViewById(R.id.tv_countdown);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeSelf);

        // 每秒刷新一次倒计时
        handler.post(new Runnable() {
            @Override
            public void run() {
                // With the default remaining of 1, the first pass sets the countdown text, reposts
                // and decrements to 0. The pass one second later calls showDone and decrements to
                // -1 without reposting, so the loop stops.
                if (remaining <= 0) {
                    showDone();
                    // 倒计时结束，停止
                } else {
                    countdownView.setText(getCountdownText());
                    handler.postDelayed(this, 1000);
                }
                // The decrement runs on both branches after the text is set, so getCountdownText
                // sees the value for the current tick.
                remaining--;
            }
        });
    }

    // ======================================================================
    // 逻辑
    // ======================================================================

    /**
     * 倒计时结束，切换为完成状态
     */
    public void showDone() {
        countdownView.setText(getDoneText());

        // This is the only place this class makes the close button visible, and canGoBack returns
        // false, so the page offers no way out before the countdown ends.
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    /** 关闭 Activity */
    private void closeSelf() {
        finish();
    }

    // ======================================================================
    // 子类钩子
    // ======================================================================

    /** 子类返回倒计时中显示的文字 */
    public abstract String getCountdownText();

    /** 子类返回倒计时结束后显示的文字 */
    public abstract String getDoneText();
    @Override
    public boolean canGoBack(){
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
