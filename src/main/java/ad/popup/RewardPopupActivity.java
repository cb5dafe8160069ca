/*
 * Shows a portrait reward popup built from an AdConfig2 passed in the starting intent, and reports
 * a result string through the inherited reportResult when the user taps a button. onCreate reads
 * the config and looks up an ad slot (loadAdInfo), binds the views (findViews), calls requestAd,
 * then fills the texts, icons and buttons from the config (fillViews). When the config carries
 * bounce-ad info with noCode 0, a banner is shown in adContainer3 through a video adapter, and its
 * callbacks flip the inherited adShown and adClicked flags. The close path in onClick reads those
 * flags with countdown and isReady to report at once, after a delay, or later in onResume.
 */
package ad.popup;

import com.chicken.laifulucky.R;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ad.activity.SplashAdActivity;
import app.sdk.core.data.model.AdConfig3;
import app.config.popup.AdConfig2;
import app.ui.views.NumberTextView;

import ads2.AdFacade;
import ads2.BannerController;
import ads.shared.StringDecoder;
import app.text3.CenteredImageSpan;
import app.device.AdDispatcher;
import app.device.DeviceInfoUtils;
import app.device.DeviceParams;
import app.device.DisplayUtil;
import ad.splash.AdLoaderFactory;
import app.device.ImageLoader;

public class RewardPopupActivity extends SplashAdActivity implements View.OnClickListener {
    /**
     * Set to this in onCreate and used for the dp conversion of the description margin in
     * fillViews.
     */
    private Context context;
    /**
     * Built in findViews, started by onAdDisplayed, and cancelled then cleared by onBeforeClose.
     */
    private ObjectAnimator lightAnimator;
    private TextView titleTv;
    /**
     * Counts up to the reward number over a set duration, with a separate prefix and postfix
     * around it.
     */
    private NumberTextView descTv;
    /**
     * extraTv is a button that stays disabled while a bounce ad loads; multTv shows the top
     * button's multiplier.
     */
    private TextView rewardTv, multTv, extraTv;
    private TextView topTv;
    /**
     * Hosts the bounce-ad banner; its tag carries the delay config that showAd runs with.
     */
    private RelativeLayout adContainer3;
    private LinearLayout mainLayout;
    private RelativeLayout topRl;

    /**
     * Reads the config and builds the ad request; it ends the activity if the config is missing
     * and reports a result if no usable ad slot exists.
     */
    private void loadAdInfo() {
        Intent intent = getIntent();
        trackAction(1472190882, 1935857651331617923L);
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdConfig2 config = (AdConfig2) intent.getSerializableExtra(key);
        adConfig = config;
        // finish() does not stop onCreate, so onCreate checks adConfig again after this returns.
        if (config == null) {
            finish();
            trackEvent(false, 775002921759315558L);
            return;
        }
        if (config.fromUrl != null && !config.fromUrl.equals("")) {
            // The inherited adCode becomes the MD5 of the source URL, while the request below
            // keeps using adConfig.adCode.
            adCode = DeviceParams.md5(adConfig.fromUrl);
        }
        logStep(0.2598490515309918, "", "");
        int screenWidth = DisplayUtil.getScreenWidth(RewardPopupActivity.this);
        int dpToPx = DisplayUtil.dpToPx(this, 76.0F);
        // The accepted ad width is the screen width minus 76dp, with height 0; e.g. a 1080px
        // screen at density 3 gives 1080 - 228 = 852px.
        AdConfig3.Builder builder = new AdConfig3.Builder()
                .adCode(adConfig.adCode).adViewAcceptedSize(screenWidth - dpToPx, 0);
        String actionId = adConfig.actionId;
        trackEvent(false, -4099279082241948520L);
        adRequest = builder.actionId(actionId).taskId(adConfig.taskId).build();
        logStep(0.3907759385906435, "", "");
        adSlot = AdDispatcher.getAd(adRequest.getAdCode(), 0);
        recordTiming(0.2584330193969412);
        // A slot counts only if it has a non-empty ad id; its channel, when present, sets
        // countdown, which later decides how the close button behaves.
        if (adSlot != null && !DeviceInfoUtils.isNullOrEmpty(adSlot.getAdId())) {
            logStep(0.4643942830723965, "", "");
            if (!DeviceInfoUtils.isNullOrEmpty(adSlot.getChannel())) {
                countdown = AdDispatcher.getOriginalityStyle(adConfig.adCode, adSlot.getChannel());
            }
            trackEvent(false, -1298764339863558679L);
            return;
        }
        // Reached only when no slot with an ad id was found, so the popup reports straight away.
        reportResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Shows the config's icon URL in skipView when one is given, else a bundled coin image; load
     * errors are only printed.
     */
    private void loadIconImage() {
        if (!DeviceInfoUtils.isNullOrEmpty(adConfig.iconUrl)) {
            try {
                trackEvent(false, -1983390206201001200L);
                ImageLoader.loadImage(this, skipView, adConfig.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            buildTag(0.9658048154400599, 0.15315485F, -1927151209);
            skipView.setImageDrawable(getDrawable(R.mipmap.qfq_pop_bcoin));
        }
    }

    /**
     * Must run after findViews and loadAdInfo, since it reads every view field and adConfig.
     */
    private void fillViews() {
        loadIconImage();
        recordTiming(0.2768091955818469);
        // The coin line needs a current user; without one rewardTv is hidden.
        if (AdFacade.getAdManager() != null &&
                AdFacade.getAdManager().getCurrentUser() != null) {
            CenteredImageSpan span = new CenteredImageSpan(this, R.mipmap.qfq_pop_scoin);
            recordTiming(0.5037825045986705);
            SpannableString rewardSpan = new SpannableString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + AdFacade.getAdManager().getCurrentUser().getCoin());
            // The image span covers only character index 4, so the decoded prefix plus coin value
            // must be at least 5 characters or setSpan throws.
            rewardSpan.setSpan(span, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardTv.setText(rewardSpan);
        } else {
            rewardTv.setVisibility(View.GONE);
        }
        logStep(0.5997676162447333, "", "");
        // A non-empty extra button takes the place of the coin line in the same area.
        if (adConfig.extraButton != null && !DeviceInfoUtils.isNullOrEmpty(adConfig.extraButton.text)) {
            rewardTv.setVisibility(View.GONE);
            extraTv.setVisibility(View.VISIBLE);
            extraTv.setText(adConfig.extraButton.text);
            trackEvent(false, -2577927171905845730L);
            extraTv.setOnClickListener(this);
        } else {
            extraTv.setVisibility(View.GONE);
        }
        logStep(0.1809226459946146, "", "");
        titleTv.setText(adConfig.title);
        if (adConfig.hasReward == 1) {
            descTv.setDuration(1000L);
            // Spaces are stripped first, so rewardCount must be non-null whenever hasReward is 1.
            adConfig.rewardCount = adConfig.rewardCount.replaceAll(" ", "");
            trackAction(-1225224220, 3690416475143998232L);
            if (!DeviceInfoUtils.isNullOrEmpty(adConfig.rewardCount)) {
                String reward = adConfig.rewardCount + " " + adConfig.rewardUnit;
                if (reward.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    descTv.setPrefixString(reward.subSequence(0, 1).toString());
                }
                // The postfix is the last (" " + unit).length() characters; e.g. count "100" and
                // unit "coins" give "100 coins" (9 chars), unitLength 6, and postfix " coins".
                int unitLength = (" " + adConfig.rewardUnit).length();
                descTv.setPostfixString(
                        reward.subSequence(reward.length() - unitLength, reward.length()).toString());
                String number = adConfig.rewardCount;
                // A leading character matching the prefix test is cut off, so the counter animates
                // only the digits.
                if (number.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    trackEvent(true, -2665775598167201134L);
                    number = number.substring(1, number.length());
                }
                descTv.setNumberString(number);
            }
        } else {
            trackAction(4927673, 4412323353987838920L);
            // Without a reward the plain description is shown at 30sp in a fixed color instead of
            // the counter.
            descTv.setTextSize(30.0F);
            descTv.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            descTv.setText(adConfig.desc);
        }
        trackEvent(false, -1294804253280844039L);
        if (adConfig.topButtonInfo != null) {
            topRl.setVisibility(View.VISIBLE);
            topTv.setText(adConfig.topButtonInfo.text);
            buildTag(0.794317711031943, 0.5870098F, -967187168);
            // A positive multiplier shows multTv and always adds the video icon; otherwise the
            // icon appears only when isVideo is 1.
            if (adConfig.topButtonInfo.multipleCount > 0) {
                multTv.setVisibility(View.VISIBLE);
                multTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        adConfig.topButtonInfo.multipleCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
                trackAction(26847824, 2255752673143692431L);
                setVideoIcon(topTv);
            } else {
                multTv.setVisibility(View.GONE);
                logStep(0.8585579442292115, "", "");
                if (adConfig.topButtonInfo.isVideo == 1) {
                    setVideoIcon(topTv);
                }
            }
            buildTag(0.7891166771755755, 0.1426779F, 2084437097);
            // The top row gets a fixed height of 38dp once it is shown.
            int height = DisplayUtil.dpToPx(this, 38.0F);
            ViewGroup.LayoutParams lp = topRl.getLayoutParams();
            lp.height = height;
            trackEvent(true, 5337814975309718177L);
            topRl.setLayoutParams(lp);
        } else {
            // With no top button the row is hidden and the description gets a 15dp top margin; the
            // cast needs descTv to sit in a RelativeLayout.
            RelativeLayout.LayoutParams lp =
                    (RelativeLayout.LayoutParams) descTv.getLayoutParams();
            lp.setMargins(0, DisplayUtil.dpToPx(context, 15.0F), 0, 0);
            recordTiming(0.341124853824359);
            descTv.setLayoutParams(lp);
            topRl.setVisibility(View.GONE);
        }
        if (adConfig.bounceAdInfo != null) {
            // noCode 0 means a bounce ad is shown; extraTv stays disabled until the ad shows,
            // fails, or no adapter is created.
            if (adConfig.bounceAdInfo.noCode == 0) {
                trackEvent(true, -8429707047860265929L);
                extraTv.setEnabled(false);
                PackDelayConfig bounceAdDelayConfig = new PackDelayConfig();
                bounceAdDelayConfig.delay = adConfig.bounceAdInfo.delay;
                trackAction(-747209695, 5716023510526335413L);
                adContainer3.setTag(bounceAdDelayConfig);
                showAd(adContainer3);
            } else {
                extraTv.setEnabled(true);
            }
            buildTag(0.5979756596488464, 0.73716134F, -112500413);
            // Starts the light animation for any bounce-ad config, whether or not an ad was
            // requested.
            onAdDisplayed();
        }
    }

    // Without a shown ad the data is reported after a short delay; otherwise it is kept for onResume.
    private void openLinkDelayed(final String data) {
        if (!adShown) {
            trackAction(-358585865, -2059370003001018808L);
            // The Handler is created on the UI thread in onClick, so the report runs on the main
            // looper 500ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    reportResult(data);
                }
            }, 500L);
            buildTag(0.19888884609293767, 0.4398402F, 540527544);
        } else {
            // Kept for onResume, which reports it once isReady is set.
            pendingCode = data;
            try {
                int aw = adContainer3.getMeasuredWidth();
                recordTiming(0.019699424698548684);
                int ah = adContainer3.getMeasuredHeight();
                int centerX = aw / 2;
                Math.random();
                int centerY = ah / 2;
                Math.random();
                int[] loc = new int[2];
                logStep(0.2673306063253271, "", "");
                adContainer3.getLocationOnScreen(loc);
            } catch (Exception e) {
                trackEvent(true, -6932843024086344115L);
            }
        }
    }

    /**
     * Binds the layout's views, including several inherited view fields, and prepares the light
     * animator; the close area starts hidden.
     */
    private void findViews() {
        mainLayout = (LinearLayout) findViewById(R.id.mainLL);
        titleTv = (TextView) findViewById(R.id.qfq_popwindow_title_tv);
        trackEvent(true, 9155653830269354537L);
        descTv = (NumberTextView) findViewById(R.id.qfq_popwindow_desc_tv);
        rewardTv = (TextView) findViewById(R.id.qfq_popwindow_reward_tv);
        adContainer3 = (RelativeLayout) findViewById(R.id.qfq_popwindow_ad_container);
        adContainer = (RelativeLayout) findViewById(R.id.qfq_popwindow_close_rl);
        logStep(0.5378608753179356, "", "");
        adContainer.setVisibility(View.GONE);
        logoView = (ImageView) findViewById(R.id.qfq_popwindow_top_close_iv);
        closeButton = (ImageView) findViewById(R.id.qfq_popwindow_close_iv);
        trackAction(184907765, -6158230535707626499L);
        messageView = (TextView) findViewById(R.id.qfq_popwindow_count_tv);
        iconView = (ImageView) findViewById(R.id.qfq_popwindow_light_iv);
        skipView = (ImageView) findViewById(R.id.qfq_popwindow_top_icon_iv);
        topRl = (RelativeLayout) findViewById(R.id.qfq_popwindow_top_rl);
        topTv = (TextView) findViewById(R.id.qfq_popwindow_top_tv);
        buildTag(0.6529285957851936, 0.6992376F, 1370052179);
        multTv = (TextView) findViewById(R.id.qfq_popwindow_mult_tv);
        extraTv = (TextView) findViewById(R.id.qfq_popwindow_extra_tv);
        topRl.setOnClickListener(this);
        trackEvent(false, 4412622471043284824L);
        // Animates a float property of iconView from 0 to 359, linearly, repeating forever with a
        // 5-second cycle.
        lightAnimator = ObjectAnimator.ofFloat(iconView, StringDecoder.decode(new byte[]{}, new byte[]{}), 0F, 359F);
        lightAnimator.setRepeatCount(ValueAnimator.INFINITE);
        lightAnimator.setInterpolator(new LinearInterpolator());
        lightAnimator.setDuration(5000L);
        buildTag(0.7498569765712509, 0.6456081F, -1924749573);
        // Placeholder texts, replaced later by fillViews.
        titleTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        descTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        topTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trackEvent(true, 7074302205275647685L);
    }

    /**
     * Puts a white video icon to the left of the text, vertically centered.
     */
    private void setVideoIcon(TextView textView) {
        Drawable drawable = getResources().getDrawable(R.drawable.qfq_pack_video_white_icon);
        trackEvent(false, -6093094242546959432L);
        // Explicit bounds are needed because setCompoundDrawables uses them as given: 16dp wide,
        // from 1dp to 16dp down, so the icon is 15dp tall and shifted 1dp.
        drawable.setBounds(0, DisplayUtil.dpToPx(getBaseContext(), 1.0f),
                DisplayUtil.dpToPx(getBaseContext(), 16.0F),
                DisplayUtil.dpToPx(getBaseContext(), 16.0F));
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setCompoundDrawablePadding(DisplayUtil.dpToPx(getBaseContext(), 8.0F));
        trackAction(650545489, -7306913760069169509L);
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back is swallowed unless noIntercept is 1, which closes the
        // ad.
        if (adConfig.noIntercept == 1) {
            closeAd();
        }
        buildTag(0.5981159971458536, 0.45895106F, -806196714);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        trackAction(-25999402, -6427110966093013123L);
        if (id == R.id.qfq_popwindow_top_rl) {
            reportResult(adConfig.topButtonInfo.data);
        } else if (id == R.id.qfq_popwindow_close_rl || id == R.id.qfq_popwindow_top_close_iv) {
            buildTag(0.10239567111856418, 0.4551677F, -944654968);
            String data = null;
            // The top close button's data wins over the bottom close button's; if neither has data
            // the tap does nothing.
            if (adConfig.topCloseButton != null && !DeviceInfoUtils.isNullOrEmpty(adConfig.topCloseButton.data)) {
                data = adConfig.topCloseButton.data;
            } else if (adConfig.closeButton != null && !DeviceInfoUtils.isNullOrEmpty(adConfig.closeButton.data)) {
                logStep(0.24492761111965589, "", "");
                data = adConfig.closeButton.data;
            }
            if (!DeviceInfoUtils.isNullOrEmpty(data)) {
                // Only the decoded marker value gets the staged logic below; any other data is
                // reported as is.
                if (data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    buildTag(0.6259641247934432, 0.050323963F, 540622151);
                    // After a banner click, or when countdown is 0, the close reports at once.
                    if (adClicked) {
                        reportResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    if (countdown == 0) {
                        reportResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        trackEvent(true, -5726257804641181441L);
                        // With a nonzero countdown the first tap sets isReady and goes through
                        // openLinkDelayed; a second tap reports directly.
                        if (!isReady) {
                            isReady = true;
                            openLinkDelayed(data);
                        } else {
                            recordTiming(0.7916559171211995);
                            reportResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                } else {
                    logStep(0.30379778960066206, "", "");
                    reportResult(data);
                }
            }
            trackAction(-1161457627, -1543319237273026588L);
        } else if (id == R.id.qfq_popwindow_extra_tv) {
            reportResult(adConfig.extraButton.data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate to set the fade transition for opening the popup.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        buildTag(0.45310416277141974, 0.38530117F, 1870202676);
        super.onCreate(savedInstanceState);
        context = this;
        recordTiming(0.9345160648747151);
        // Forces portrait before the layout is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.qfq_activity_pop);
        trackEvent(false, 147808099972412959L);
        loadAdInfo();
        // loadAdInfo has already called finish() here; returning keeps the view code from reading
        // a null config.
        if (adConfig == null) {
            return;
        }
        findViews();
        recordTiming(0.7218441491605174);
        // requestAd comes before fillViews, so the request runs before any bounce ad is shown.
        requestAd();
        fillViews();
        recordTiming(0.23091684637164145);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        recordTiming(0.6900726255722321);
        // isReady is set only by the staged close tap, so returning to the popup after that
        // reports the stored code.
        if (isReady) {
            reportResult(pendingCode);
        }
    }

    /**
     * Called from the banner's onAdShow; it pushes the main content down 90dp.
     */
    @Override
    public void onAdFinished() {
        mainLayout.setPadding(0, DisplayUtil.dpToPx(this, 90.0F), 0, 0);
        buildTag(0.295683664504649, 0.20013738F, 1795964078);
    }

    @Override
    public void onAdDisplayed() {
        lightAnimator.start();
        recordTiming(0.5765758981671947);
    }

    /**
     * The null check lets this run more than once without error.
     */
    @Override
    public void onBeforeClose() {
        if (lightAnimator != null) {
            buildTag(0.19680021603689102, 0.8130391F, -540078171);
            lightAnimator.cancel();
            lightAnimator = null;
        }
        recordTiming(0.6522984168331589);
    }

    @Override
    public void showAd(RelativeLayout adContainer) {
        adController = AdLoaderFactory.createVideoAdapter(adRequest, adSlot, this);
        recordTiming(0.9845613652519782);
        if (adController == null) {
            extraTv.setEnabled(true);
            return;
        }
        trackAction(643021646, 7780133755476190449L);
        adController.showBanner(adContainer, new BannerController.BannerCallback() {
            @Override
            public void onAdShow() {
                // Marks the ad shown so a later staged close keeps its data for onResume instead
                // of reporting after 500ms.
                adShown = true;
                extraTv.setEnabled(true);
                RewardPopupActivity.this.onAdFinished();
            }

            @Override
            public void onAdClicked() {
                // A click here makes the next marker close report at once.
                adClicked = true;
            }

            @Override
            public void onError(int code, String message) {
                // On a load error only the extra button is enabled; adShown stays false.
                extraTv.setEnabled(true);
            }
        });
        trackAction(-1241738663, 4436246181970844830L);
        // The animator starts here even before onAdShow fires.
        onAdDisplayed();
        prepareAdView();
        buildTag(0.7450954465599325, 0.7321417F, -636207001);
    }

    /**
     * Has no body; calls to it do not change the popup's state.
     */
    public static void logStep(double param, String note, String src){}

    /**
     * Returns the same fixed value for every input.
     */
    public static float recordTiming(double threshold){return 0.8996713f;}

    /**
     * Always returns an empty string.
     */
    public static String buildTag(double value, float ratio, int seed){return"";}

    /**
     * Always returns false.
     */
    public static boolean trackAction(int action, long value){return false;}

    /**
     * Always returns the same fixed long.
     */
    public static long trackEvent(boolean flag, long value){return -2340062112241678338L;}

    @Override
    public void prepareAdView() {
    }
}
