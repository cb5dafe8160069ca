package ad.newcomer.reward;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.newcomer.reward.AppResources;
import app.reward.sdk.manager.LaunchManager;
import com.newcomer.core.ui.dialog.BaseDialogActivity;

import buildinfo.StringFogUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseDialogActivity {
    private TextView countdownView;
    private int countdown = 1;

    private void dismiss() {
        finish();
    }


    private void onCloseClick() {
        finish();
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        setTextView(AppResources.id.tv_money, getIntent().getStringExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{})));
        setTextView(AppResources.id.tv_unit, getIntent().getStringExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{})));
        setTextResource(AppResources.id.tv_title, AppResources.string.pub_newcomer_4_np_yb_reward_result_title);
        countdownView = findViewById(AppResources.id.tv_countdown);
        countdownView.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), this::onCloseClick);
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
                countdown--;
            }
        });
    }

    public void showError() {
        countdownView.setText(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        countdownView.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
        findViewById(AppResources.id.iv_close).setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(countdownView, this::dismiss);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_np_yb_reward_result;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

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
