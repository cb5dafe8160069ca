package app.adpopup;

import com.chicken.laifulucky.R;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.core.data.model.AdConfig3;
import app.sdk.core.data.model.AdInfo;
import app.device.AdDispatcher;
import ad.splash.AdLoaderFactory;
import app.device.DeviceInfoUtils;
import app.device.DisplayUtil;

import ads.shared.StringDecoder;

import ads2.BannerController;


public class PopupAdActivity extends AppCompatActivity {

    private RelativeLayout rootLayout;
    private RelativeLayout containerLayout;
    private RelativeLayout closeLayout;
    private ImageView closeIcon;
    private TextView countdownText;
    private AdConfig3 adRequest;
    private BannerController adView;
    private CountDownTimer countDownTimer;

    private String adCode;
    private AdInfo adInfo;
    private int orientation = AdConfig3.VIDEO_ORIENTATION_VERTICAL;
    private int containerWidth;
    private boolean translucent;
    private boolean adShown = false;
    private boolean adClicked = false;
    private boolean closeAllowed;
    private int channel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qfq_activity_pop_ad);
        isPortrait();

        loadAd();
        initViews();
        initAdView();

    }

    private void initViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        containerLayout = findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        closeLayout.setEnabled(false);
        closeIcon = findViewById(R.id.qfq_pop_ad_close_iv);
        countdownText = findViewById(R.id.qfq_pop_ad_count_tv);

        closeLayout.setOnClickListener(v -> {
            if (channel == 0) {
                finish();
            } else {
                if (adClicked) {
                    finish();
                    return;
                }
                if (!closeAllowed) {
                    closeAllowed = true;
                    checkAndFinish();
                } else {
                    finish();
                    overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                }
            }
        });

        applyTranslucentTheme(translucent);
    }

    private void loadAd() {
        Bundle extras = getIntent().getExtras();
        adCode = extras.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        translucent = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (DeviceInfoUtils.isNullOrEmpty(adCode)) {
            finish();
            return;
        }
        calculateContainerSize();
        adRequest = new AdConfig3.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(containerWidth, 0)
                .orientation(orientation)
                .build();
        adInfo = AdDispatcher.getAd(adRequest.getAdCode(), 0);
        if (adInfo == null || DeviceInfoUtils.isNullOrEmpty(adInfo.getAdId())) {
            finish();
            return;
        }
        if (!DeviceInfoUtils.isNullOrEmpty(adInfo.getChannel())) {
            channel = AdDispatcher.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }

    private void calculateContainerSize() {
        if (isPortrait()) {
            containerWidth = DisplayUtil.getScreenWidth(this) - DisplayUtil.dpToPx(this, 76.0F);
            orientation = AdConfig3.VIDEO_ORIENTATION_VERTICAL;
        } else {
            containerWidth = DisplayUtil.getScreenWidth(this) / 2 - DisplayUtil.dpToPx(this, 47.0F);
            orientation = AdConfig3.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void applyTranslucentTheme(boolean isTranslucent) {
        if (isTranslucent) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(
                    new byte[]{}, new byte[]{})));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void initAdView(){
        attachAd(containerLayout);
        applyContainerWidth();
    }

    public void attachAd(RelativeLayout container){
        adView = AdLoaderFactory.createVideoAdapter(adRequest, adInfo, this);
        if(adView == null){
            finish();
            return;
        }
        adView.showBanner(container, new BannerController.BannerCallback() {
            @Override
            public void onAdShow() {
                adShown = true;
                resetCountdown();
            }

            @Override
            public void onError(int code, String message) {
                closeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }
        });
        startCountdown();
    }

    // Restarts the close-button countdown once the ad is shown.
    public void resetCountdown(){
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        createCountdownTimer(3).start();
    }

    private void applyContainerWidth(){
        ViewGroup.LayoutParams params = containerLayout.getLayoutParams();
        params.width = containerWidth;
        containerLayout.setLayoutParams(params);
    }

    private void startCountdown(){
        closeLayout.setVisibility(View.INVISIBLE);
        createCountdownTimer(3).start();
    }

    private CountDownTimer createCountdownTimer(int countdownSec){
        closeLayout.setEnabled(false);
        long countdownMillis = countdownSec > 0 ? (countdownSec + 1) * 1000L : 4000L;
        countDownTimer = new CountDownTimer(countdownMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) millisUntilFinished / 1000;
                if(seconds > 0){
                    countdownText.setText(String.valueOf(seconds));
                    closeIcon.setVisibility(View.GONE);
                } else {
                    countdownText.setText("");
                    closeIcon.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }
            @Override
            public void onFinish() {
                countdownText.setText("");
                closeIcon.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    private void checkAndFinish(){
        if(!adShown){
            finish();
            return;
        }
        try {
            int[] locations = new int[2];
            containerLayout.getLocationOnScreen(locations);
        }catch (Exception e){
            return;
        }
    }

}
