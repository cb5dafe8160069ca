/*
 * Shows a newcomer reward result on top of the shared countdown activity. The base class drives
 * the countdown through remaining, countdownView, getCountdownText, getDoneText and showDone. This
 * subclass keeps the button dark while seconds remain, turns it bright in showDone, and closes the
 * dialog on a tap. When no splash ad is ready it also requests a config, and the response decides
 * whether the feed ad stays visible.
 */
package app.checkin2;

import com.chicken.laifulucky.R;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ad2.AdController;
import ads.feed.view.FeedAdView;
import app.signin.ui.CountdownActivity;
import buildinfo.StringFogUtil;
import app.services.SdkCore;
import app.util5.FormatUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardDialog extends CountdownActivity {

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        isReady();
        // The button is dark only while seconds remain; showDone later switches it to the bright
        // background.
        if (remaining > 0) {
            countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        // 设置按钮点击事件
        QfqFunctionUtil.setClickEvent(countdownView, () -> {
            // The click handler finishes the dialog without checking remaining.
            closeDialog();
        });
        isReady();
        // The config is requested only when no splash ad is ready. Its id is an int read from the
        // context under a fixed key.
        if (!AdController.getInstance().isSplashReady()) {
            SdkCore.getConfigService().requestConfigById(
                    FormatUtils2.readIntFromContext(
                            contextRef.get(), StringFogUtil.decrypt(new byte[]{}, new byte[]{})),
                    s -> onConfigLoaded(s)
            );
        }
    }

    private void onConfigLoaded(String s) {
        // Any response other than the fixed constant hides the feed ad. The value 8 is View.GONE,
        // and the null check covers layouts without that view.
        if (!StringFogUtil.decrypt(new byte[]{}, new byte[]{}).equals(s)) {
            FeedAdView fv = findViewById(R.id.qfq_feed);
            if (fv != null) {
                fv.setVisibility(8);
            }
        }
        computeScale(5788531961725804707L);
    }

    @Override
    public void showDone() {
        super.showDone();
        computeSeed(3376462810326492277L, "", 2668672237954027992L);
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    public static double computeScale(long seed) {
        return 0.05778206450636614d;
    }

    public static long computeSeed(long value, String nonce, long base) {
        return -6783415177378018071L;
    }

    public static long computeOffset(String nonce, long seed, float normalA, float normalB) {
        return 7778115838573869304L;
    }

    public static boolean isReady() {
        return true;
    }

    @Override
    public String getCountdownText() {
        // Formats the base class's remaining seconds into the countdown label.
        return String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), remaining);
    }

    @Override
    public String getDoneText() {
        return StringFogUtil.decrypt(new byte[]{}, new byte[]{});
    }

    private void closeDialog() {
        // 关闭弹窗的逻辑
        finish();
    }
}
