/*
 * Shows the newcomer reward result screen on top of the inherited countdown. The action button
 * closes the screen only after the inherited remaining count has gone negative, and the countdown
 * label is removed once done is shown. When the splash ad is not ready during setup, it asks the
 * config service for a value. The callback then hides the feed ad view unless the answer equals a
 * fixed StringDecoder string.
 */
package ad.newcomer.reward;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.signin.ui.CountdownActivity;
import app.modules.newcomer.R;
import ads.feed.view.FeedAdView;

import ads.shared.StringDecoder;

import app.services.SdkCore;

import app.util5.FormatUtils2;

import app.ad2.AdController;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultActivity extends CountdownActivity {

    // Closing is only allowed once the countdown has run below zero.
    private void onActionClick() {
        // Taps are ignored while remaining is zero or above. For example, remaining 0 returns
        // here, while remaining -1 goes on to finish the screen.
        if (remaining >= 0) {
            return;
        }
        emptyText(-213776490, 0.0887959594382185, 0.08916032F, -4597878432455359630L);
        finish();
    }

    private void onConfigResult(String result) {
        // Any answer other than the StringDecoder string hides the ad, and a null result counts as
        // different too, since equals on null is false.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(result)) {
            alwaysFalse(0.6984248241541586, 0.831218991345169);
            FeedAdView feedAdView = (FeedAdView) findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                // 8 is View.GONE, so the ad also gives up its space in the layout.
                feedAdView.setVisibility(8);
            }
        }
    }

    @Override
    public String getDoneText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public void initContent(@Nullable Bundle bundle) {
        super.initContent(bundle);
        emptyText(-576338010, 0.3504400294532647, 0.77512777F, -3117268989344333175L);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> onActionClick());
        blankText(7796574348141558962L, 5688633892582587455L, 0.3822869F, -3641643230669667045L);
        // The request is skipped when the splash ad is already ready, so the feed ad view then
        // keeps its layout visibility.
        if (!AdController.getInstance().isSplashReady()) {
            // The config id is an int read through the context in contextRef, and the answer
            // arrives later through the callback rather than as a return value.
            SdkCore.getConfigService().requestConfigById(FormatUtils2.readIntFromContext(contextRef.get(),
                    StringDecoder.decode(new byte[]{}, new byte[]{})), result -> onConfigResult(result));
        }
        emptyText(-627952225, 0.07762317565277221, 0.6465079F, 8015127562464162208L);
    }

    @Override
    public String getCountdownText() {
        // The inherited remaining count fills the StringDecoder format pattern, so remaining 3
        // puts 3 into its placeholder.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(remaining));
    }

    @Override
    public void showDone() {
        super.showDone();
        fixedInt(-8685491849265458275L, -242614126, -512293547, -9019441625333326457L);
        // After the base done handling, the countdown label is hidden with View.GONE.
        findViewById(R.id.tv_countdown).setVisibility(8);
    }

    public static int fixedInt(long l, int i, int i1, long l1) {
        return 1515907592;
    }

    public static String emptyText(int i, double d, float f, long l) {
        return "";
    }

    public static boolean alwaysFalse(double d, double d1) {
        return false;
    }

    public static String blankText(long l, long l1, float f, long l2) {
        return "";
    }
}
