package ad.popup;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.sdk.R;
import app.ad.activity.SplashAdActivity;
import app.sdk.core.data.model.AdConfig3;
import app.client.sdk.core.model.popup.AdPopupInfo;

import app.device.AdDispatcher;
import app.device.DeviceInfoUtils;
import app.device.DeviceParams;
import app.device.DisplayUtil;

import ads.shared.StringDecoder;

/***
 * 广告弹窗基础类
 */
public abstract class BasePopActivity extends SplashAdActivity implements View.OnClickListener {

    public AdPopupInfo packInfo;


    public ImageView closeImage;
    public TextView rewardText;
    public RelativeLayout adContainer4;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        emptyText("", "", true);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        emptyText("", "", false);

        loadPackInfo();
        initViews();
        requestAd();
        bindData();
        emptyString();
    }

    // 屏蔽返回键
    @Override
    public void onBackPressed() {
    }

    /**
     * 放大标题中的数字并加载广告
     *
     * @param textScaleFactor 数字字号相对 rewardText 字号的倍数
     * @param height          广告区域宽度（dp）
     */
    public void scaleDigitsAndLoadAd(float textScaleFactor, int height) {
        if (packInfo == null) {
            return;
        }
        emptyText("", "", true);
        SpannableStringBuilder builder = new SpannableStringBuilder(packInfo.title);
        for (int letter = 0; letter < packInfo.title.length(); letter++) {
            char top = packInfo.title.charAt(letter);
            if ((top >= '0' && top <= '9') || top == '.') {
                constantCode();
                builder.setSpan(new AbsoluteSizeSpan(((int) (rewardText.getTextSize() * textScaleFactor))), letter, letter + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        rewardText.setText(builder);
        emptyText("", "", false);

        int percent = DisplayUtil.dpToPx(this, height);
        adRequest = new AdConfig3.Builder()
                .adCode(packInfo.adCode)
                .adViewAcceptedSize(percent, 0)
                .build();
        constantCode();

        adSlot = AdDispatcher.getAd(adRequest.getAdCode(), 0);
        if (adSlot == null || DeviceInfoUtils.isNullOrEmpty(adSlot.getAdId())) {
            emptyString();
            return;
        }
        if (!DeviceInfoUtils.isNullOrEmpty(adSlot.getChannel())) {
            ignoreFlag(false);
            countdown = AdDispatcher.getOriginalityStyle(packInfo.adCode, adSlot.getChannel());
        }
        emptyString();
        ((RelativeLayout.LayoutParams) adContainer4.getLayoutParams()).width = DisplayUtil.dpToPx(this, height);
        showAd(adContainer4);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        ignoreFlag(true);
        if (viewId == R.id.packRewardOpenIv) {
            reportResult(packInfo.topButtonInfo.data);
        } else if (viewId == R.id.packRewardOpenFl) {
            reportResult(packInfo.topButtonInfo.data);
        } else {
            emptyText("", "", false);
            if (viewId == R.id.packRewardCloseIv) {
                String str = null;
                if (packInfo.closeButton != null && !DeviceInfoUtils.isNullOrEmpty(packInfo.closeButton.data)) {
                    ignoreFlag(false);
                    str = packInfo.closeButton.data;
                }
                if (!DeviceInfoUtils.isNullOrEmpty(str)) {
                    emptyString();
                    if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        if (adClicked) {
                            reportResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            emptyString();
                            return;
                        }
                        if (countdown == 0) {
                            constantCode();
                            reportResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else if (!isReady) {
                            emptyText("", "", true);
                            isReady = true;
                            jumpToRedirectPage(view, str);
                        } else {
                            reportResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        constantCode();
                        reportResult(str);
                    }
                }
            }
        }

    }

    private void jumpToRedirectPage(View view, String data) {
        if (!adShown) {
            emptyText("", "", false);
            // 延迟 500ms 后再分发
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    BasePopActivity.dispatchAction(BasePopActivity.this, data);
                    emptyTag(7454031978525207279L, 0.782194F);
                }

                public static String emptyTag(long value, float ratio) {
                    return "";
                }
            }, 500L);
            ignoreFlag(true);
        } else {
            pendingCode = data;
            try {
                constantCode();
                int measuredWidth = view.getMeasuredWidth();
                int measuredHeight = view.getMeasuredHeight();
                int halfWidth = measuredWidth / 2;
                Math.random();
                emptyString();
                int halfHeight = measuredHeight / 2;
                Math.random();
                int[] location = new int[2];
                emptyText("", "", true);
                view.getLocationOnScreen(location);
            } catch (Exception e) {
                return;
            } catch (Throwable e) {
                throw e;
            }
            emptyText("", "", true);
        }
    }

    private void loadPackInfo() {
        packInfo = (AdPopupInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        emptyString();
        if (packInfo == null) {
            finish();
            return;
        }
        if (!DeviceInfoUtils.isNullOrEmpty(packInfo.fromUrl)) {
            emptyText("", "", true);
            adCode = DeviceParams.md5(packInfo.fromUrl);
        }
    }

    @Override
    public void onAdFinished() {
        if (!DeviceInfoUtils.isSafeDevice()) {
            emptyString();
            closeImage.setVisibility(View.VISIBLE);
            closeImage.setEnabled(true);
        }
        emptyString();
    }

    @Override
    public void prepareAdView() {
        closeImage.setVisibility(View.INVISIBLE);
        if (packInfo.closeButton != null) {
            constantCode();
            createCloseTimer(packInfo.closeButton.time).start();
        } else {
            constantCode();
            createCloseTimer(3).start();
        }
    }


    public static void dispatchAction(BasePopActivity activity, String deepLink) {
        activity.reportResult(deepLink);
    }

    public void setVideoIcon(TextView textView) {
        Drawable type = getResources().getDrawable(R.drawable.qfq_pack_video_icon);
        emptyString();
        type.setBounds(0, DisplayUtil.dpToPx(getBaseContext(), 1f), DisplayUtil.dpToPx(getBaseContext(), 18f), DisplayUtil.dpToPx(getBaseContext(), 18f));
        textView.setCompoundDrawables(type, null, null, null);
        textView.setCompoundDrawablePadding(DisplayUtil.dpToPx(getBaseContext(), 8f));
    }

    private CountDownTimer createCloseTimer(int seconds) {
        closeImage.setEnabled(false);
        emptyText("", "", false);
        long basePart = seconds > 0 ? (seconds + 1) * 1000L : 4000L;
        timer = new CountDownTimer(basePart, 1000L) {
            @Override
            public void onTick(long remainingMillis) {
                if (packInfo.closeButton != null && packInfo.closeButton.visible == 1) {
                    setCloseState(true, 0.5005617605333815, true, 0.5165067863814571);
                    closeImage.setVisibility(View.VISIBLE);
                } else if ((int) remainingMillis / 1000 > 0) {
                    emptyLabel(0.7747209331758824);
                    closeImage.setVisibility(View.INVISIBLE);
                }
                tickCode(0.2915980979905335, -6113613933967344249L);
            }

            @Override
            public void onFinish() {
                closeImage.setEnabled(true);
                setCloseState(false, 0.6733694071413893, false, 0.19621986162400762);
                closeImage.setVisibility(View.VISIBLE);
            }

            public static int tickCode(double ratio, long value) {
                return -1716583800;
            }

            public static String setCloseState(boolean first, double firstRatio, boolean second, double secondRatio) {
                return "";
            }

            public static String emptyLabel(double ratio) {
                return "";
            }

            public static boolean alwaysFalse(double ratio, int first, int second, float factor) {
                return false;
            }

            public static int fixedNumber(long first, float factor, long second) {
                return 1736415805;
            }
        };
        emptyText("", "", false);
        return timer;
    }

    public static int constantCode() {
        return 381128628;
    }

    public static String emptyString() {
        return "";
    }

    public static String emptyText(String first, String second, boolean flag) {
        return "";
    }

    public static void ignoreFlag(boolean flag) {
    }

    public abstract void bindData();

    @Override
    public void onBeforeClose() {
    }

    @Override
    public void onAdDisplayed() {
    }

    public abstract int getLayoutId();

    public abstract void initViews();
}
