/*
 * Shows a full-screen ad popup card and lets the user leave only through its close or get buttons.
 * onCreate binds and sizes the views, looks up an ad by an id taken from the launching intent, and
 * hands the ad container to a banner controller. The controller's show and error callbacks start a
 * four-second countdown that enables the close button when it runs out. The timer is built in the
 * constructor but touches views, so it must not start before initViews has bound them.
 */
package app.adpopup;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ad.activity.BaseActivity;
import app.sdk.core.data.model.AdConfig3;
import app.sdk.core.data.model.AdInfo;

import app.device.AdDispatcher;
import app.device.DisplayUtil;

import ads.shared.StringDecoder;

import ads2.BannerController;

public class PageAdActivity extends BaseActivity implements View.OnClickListener{

    private RelativeLayout redpackLayout;
    private TextView adDownText;
    private ImageView adImageView;
    private FrameLayout adImageLayout;
    private TextView adContentText;
    private ImageView adGetView;
    private ImageView adDefaultView;


    private TextView countDownText;
    private RelativeLayout closeLayout;
    private ImageView countdownView;

    /**
     * Set to the activity itself in the constructor; requestAd reads it to measure the screen.
     */
    private Context context;
    public AdConfig3 adRequest;
    /**
     * Filled by requestAd from the dispatcher; a null result ends the page.
     */
    public AdInfo adResponse;

    /**
     * Started by either banner callback and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    private void playGetAnimation() {
        // The cast holds only while the drawable resource is a frame animation; the animation
        // starts at once, so the get button animates from the moment the views are bound.
        AnimationDrawable adAnim =
                (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        adGetView.setImageDrawable(adAnim);
        adAnim.start();
    }

    private void exitWithAnimation() {
        finish();
        // Called after finish so the fade replaces the default exit transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    private void initViews() {
        redpackLayout = (RelativeLayout) findViewById(R.id.redpackRl);
        adDownText = (TextView) findViewById(R.id.adDownTv);
        adImageView = (ImageView) findViewById(R.id.adIv);
        adImageLayout = (FrameLayout) findViewById(R.id.adIvLayout);
        adContentText = (TextView) findViewById(R.id.adContent);
        adGetView = (ImageView) findViewById(R.id.adGet);

        adDefaultView = (ImageView) findViewById(R.id.adDefaultIv);

        closeLayout = (RelativeLayout) findViewById(R.id.closeBtnRl);
        countdownView = (ImageView) findViewById(R.id.countdownIv);
        countDownText = (TextView) findViewById(R.id.countDownTv);

        adGetView.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
        // Stays disabled until the countdown reaches zero, so the popup cannot be dismissed early.
        closeLayout.setEnabled(false);

        ViewGroup.LayoutParams layoutParam = redpackLayout.getLayoutParams();
        // The card scales with screen width, e.g. 1080 px gives 878 px wide and 878 × 1.2623 ≈
        // 1108 px tall.
        layoutParam.width = (int) (DisplayUtil.getScreenWidth(this) * 0.8133333333333334);
        layoutParam.height = (int) (layoutParam.width * 1.2622950819672132);
        redpackLayout.setLayoutParams(layoutParam);

        ViewGroup.LayoutParams adImageViewpram = adImageView.getLayoutParams();
        adImageViewpram.width = (int) (DisplayUtil.getScreenWidth(this) * 0.7173333333333334);
        // Height follows the card width, not this image's own width: with a 1080 px screen the
        // image is 774 px wide and 878 × 0.539 ≈ 473 px tall.
        adImageViewpram.height = (int) (layoutParam.width * 0.5390334572490706);
        adImageView.setLayoutParams(adImageViewpram);

        playGetAnimation();
    }

    // Measures the ad container, then closes the page one second later in every case.
    private void finishAfterDelay() {
        try {

            int width = adImageLayout.getMeasuredWidth();
            int height = adImageLayout.getMeasuredHeight();
            int[] locations = new int[2];
            adImageLayout.getLocationOnScreen(locations);

        } catch (Exception e) {
            // Every exit path schedules the same one-second finish; the no-argument Handler posts
            // to the calling thread, which is the main thread when reached from onClick.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000L);
            return;
        } catch (Throwable e) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000L);
            // The finish is already queued before the error is rethrown.
            throw e;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000L);
    }

    // The channel is compared but no controller is ever created, so this always yields null.
    private BannerController getAd(AdConfig3 adRequest) {
        if (adResponse != null) {
            adResponse.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    private void requestAd(String pid) {
        // Leaves 110 dp of margin, e.g. 1080 px minus 330 px at density 3 gives 750 px.
        int adWidth = DisplayUtil.getScreenWidth(context) - DisplayUtil.dpToPx(context, 110f);

        adRequest = new AdConfig3.Builder().adCode(pid).adViewAcceptedSize(adWidth, 0).build();
        adResponse = AdDispatcher.getAd(adRequest.getAdCode(), 0);
        if (adResponse == null) {
            // finish does not stop onCreate, so showAd still runs after this returns.
            finish();
            return;
        }
    }

    private void showAd(ViewGroup viewGroup) {
        BannerController bannerController = getAd(adRequest);
        if (bannerController == null) {
            finish();
            return;
        }
        // The countdown starts whether the ad shows or fails, so the close button is eventually
        // enabled either way; clicks on the ad change nothing here.
        bannerController.showBanner(viewGroup, new BannerController.BannerCallback() {
            @Override
            public void onAdShow() {
                countDownTimer.start();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                countDownTimer.start();
            }
        });
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.closeBtnRl) {
            exitWithAnimation();
        } else if (view.getId() == R.id.adGet) {
            finishAfterDelay();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the fade applies to the entrance.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qfq_activity_page_ad_layout);
        initViews();
        String pid = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestAd(pid);
        showAd(adImageLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they do not reach views of a destroyed activity.
        countDownTimer.cancel();
    }

    public PageAdActivity() {
        context = this;
        // Counts down four seconds in one-second steps; the cast binds before the division, so
        // 2998 ms left shows "2" and any value under 1000 gives 0, which switches to the icon and
        // enables close.
        countDownTimer = new CountDownTimer(4 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int down = (int) millisUntilFinished / 1000;
                if (down > 0) {
                    countDownText.setText(down + "");
                    countdownView.setVisibility(View.GONE);
                } else {
                    countDownText.setText("");
                    countdownView.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // Repeats the zero branch so close is enabled even if no tick under one second
                // arrives before the timer ends.
                countDownText.setText("");
                countdownView.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
            }
        };
    }

}
