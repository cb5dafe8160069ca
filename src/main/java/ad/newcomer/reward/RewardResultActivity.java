/*
 * Shows the reward amount and unit passed in as intent extras, then runs a one-second countdown
 * before the user can close the screen. The countdown runnable on the shared handler reposts
 * itself until the counter reaches zero. At that point showError swaps the button style, reveals
 * the close icon and makes the countdown view dismiss the screen. Every exit goes through the
 * overridden finish, which first reports a true notice result to LaunchManager.
 */
package ad.newcomer.reward;

import com.chicken.laifulucky.R;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.reward.sdk.manager.LaunchManager;
import app.common.pub.activity.base.BaseToolbarActivity;

import buildinfo.StringFogUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseToolbarActivity {
    private TextView countdownView;
    /**
     * Seconds left before closing is enabled. Starting from 1, the runnable shows 1 once and
     * reposts itself. On the next tick, about a second later, it finds 0 and calls showError.
     */
    private int countdown = 1;

    private void dismiss() {
        finish();
    }


    private void onCloseClick() {
        finish();
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        setTextView(R.id.tv_money, getIntent().getStringExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{})));
        setTextView(R.id.tv_unit, getIntent().getStringExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{})));
        setTextResource(R.id.tv_title, R.string.pub_newcomer_4_np_yb_reward_result_title);
        countdownView = findViewById(R.id.tv_countdown);
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        // The close icon gets its click handler here, but it only becomes visible once showError
        // runs.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        // Ticks once per second until the countdown runs out, then enables closing
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (countdown <= 0) {
                    showError();
                } else {
                    countdownView.setText(String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), countdown));
                    handler.postDelayed(this, 1000);
                }
                // The decrement runs after the check on every tick, so the value goes 1, 0, then
                // -1, and nothing is reposted after the tick that calls showError.
                countdown--;
            }
        });
    }

    public void showError() {
        countdownView.setText(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        // From now on the countdown view acts as a close button, and through dismiss it also goes
        // through the overridden finish.
        QfqFunctionUtil.setClickEvent(countdownView, this::dismiss);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_result;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * Reporting before super.finish means the notice result is sent whichever way the screen is
     * closed.
     */
    @Override
    public void finish() {
        LaunchManager.getInstance().onNoticeEntered(true);
        super.finish();
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
