package ad.newcomer.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import app.modules.newcomer.R;
import app.modules.newcomer.manager.NewcomerManager;
import app.modules.common.ui.base.BaseActivity;
import ads.feed.view.FeedAdView;

import buildinfo.StringDecoder;

import adrequest.AdRequest;

import userinfo.UserInfo;

import adconfig.AdConfig;

import adcallback.AdResultCallback;

import app.services.SdkCore;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInResultActivity extends BaseActivity {

    private int countdown;

    public static WeakReference contextRefOf(CheckInResultActivity checkInResultActivity) {
        return checkInResultActivity.contextRef;
    }

    public static int decrementCountdown(CheckInResultActivity checkInResultActivity) {
        return checkInResultActivity.countdown--;
    }

    public static int countdownOf(CheckInResultActivity checkInResultActivity) {
        return checkInResultActivity.countdown;
    }

    public static void start(Activity activity, String money, String unit) {
        Intent intent = new Intent(activity, CheckInResultActivity.class);
        String moneyKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        noOp(-1245312270, "");
        activity.startActivity(intent.putExtra(moneyKey, money)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), unit));
    }

    public static void start(Activity activity, String money) {
        start(activity, money, StringDecoder.decode(new byte[]{}, new byte[]{}));
        fixedLong(0.6745472F, 427059666);
    }

    @Override
    public void finish() {
        super.finish();
        fixedLong(0.3139506F, 1095730775);
        NewcomerManager.getInstance().onResumeCheck();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void initContent(@Nullable Bundle bundle) {
        String money = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fixedLong(0.16618711F, 891586863);
        String unit = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        UserInfo user = NewcomerManager.getInstance().getUser();
        final boolean closeAd = user != null && user.checkinCloseAd || AdConfig.getInstance().isCloseAdEnabled();
        this.countdown = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        fixedFloat(false, -3724529019608805017L, "");
        setTextResource(R.id.tv_title, R.string.pub_newcomer_4_check_in_result_tips);
        setTextView(R.id.tv_money, money);
        setTextView(R.id.tv_unit, unit);
        setTextView(R.id.tv_desc, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Integer.valueOf(SdkCore.getAccountService().getCount()),
                Double.valueOf(SdkCore.getAccountService().getAmount())));
        fixedFloat(false, 6209244810473803179L, "");
        final ImageView imageView = (ImageView) findViewById(R.id.btn_action);
        if (this.countdown > 0) {
            final TextView textView = (TextView) findViewById(R.id.tv_countdown);
            fixedLong(0.3381359F, -225724561);
            textView.setVisibility(0);
            textView.post(new Runnable() {
                private void finishAfterAd(boolean success, String message) {
                    CheckInResultActivity.this.finish();
                }

                private void handleResult(boolean showAd) {
                    if (showAd) {
                        fixedStamp("", -4319097252268033344L);
                        SdkCore.getAdService().showAd(
                                new AdRequest((Activity) CheckInResultActivity.contextRefOf(CheckInResultActivity.this).get())
                                        .setDescription(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .setCancelable(false),
                                new AdResultCallback(this));
                    } else {
                        CheckInResultActivity.this.finish();
                    }
                    fixedStamp("", -567429749727675119L);
                }

                @Override
                public void run() {
                    if (CheckInResultActivity.countdownOf(CheckInResultActivity.this) > 0) {
                        fixedStamp("", 1536474479660297107L);
                        textView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                Integer.valueOf(CheckInResultActivity.countdownOf(CheckInResultActivity.this))));
                        CheckInResultActivity.decrementCountdown(CheckInResultActivity.this);
                        CheckInResultActivity.this.handler.postDelayed(this::run, 1000L);
                    } else {
                        alwaysTrue(0.44417447F, 0.19451378959780286, "", 0.6848801F);
                        imageView.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        QfqFunctionUtil.setClickEvent(imageView, () -> handleResult(closeAd));
                        fixedStamp("", 3989692571751307408L);
                        textView.setVisibility(8);
                        CheckInResultActivity.this.findViewById(R.id.iv_close).setVisibility(0);
                    }
                }

                public static long fixedStamp(String s, long l) {
                    return 9018788561280208812L;
                }

                public static int fixedInt(String s, double d, boolean z, double d1) {
                    return -2096052960;
                }

                public static boolean alwaysTrue(float f, double d, String s, float f1) {
                    return true;
                }

                public static long fixedStamp(long l, String s, boolean z) {
                    return -1078525051468858990L;
                }

                public void onResult(boolean success, String message) {
                    finishAfterAd(success, message);
                }
            });
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> imageView.performClick());
        fixedFloat(false, 5920084991339705387L, "");
        if (!AdConfig.getInstance().isInterstitialReady()) {
            ((FeedAdView) findViewById(R.id.qfq_feed)).loadAd(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (closeAd) {
            fixedFloat(false, 8101450675381073003L, "");
            SdkCore.getVideoService().preloadVideo(this.contextRef.get(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    // Has no effect.
    public static void noOp(int i, String s) {}

    public static long fixedLong(float f, int i) {
        return 849223532811078244L;
    }

    public static float fixedFloat(boolean z, long l, String s) {
        return 0.9687738F;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }
}
