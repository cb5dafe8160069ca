/*
 * Shows a portrait reward popup as its own activity: it reads the reward configuration from the
 * launching intent, resolves an ad slot, fills in the title, amount and buttons, and hosts an ad
 * in a container. onCreate runs loadRewardInfo, findViews, requestAd and bindView in that order,
 * and stops after loadRewardInfo if that call has finished the activity. Clicks on the top area or
 * the bottom button pass a button's data string to reportResult, and some bottom-button clicks are
 * held in isReady and pendingCode until the next onResume. When the ad finishes, onAdFinished
 * either enables the bottom button at once or starts a countdown that enables it when it runs out.
 * State such as adConfig, countdown, isReady and timer comes from SplashAdActivity and is shared
 * by all of these steps.
 */
package app.adpopup;

import com.chicken.laifulucky.R;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.views.NumberTextView;
import app.ad.activity.SplashAdActivity;
import app.config.popup.AdConfig2;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.AdConfig3;

import app.device.DeviceParams;
import app.device.DisplayUtil;
import app.device.AdDispatcher;
import app.device.DeviceInfoUtils;

import ads.shared.StringDecoder;

/**
 * 奖励弹窗页，作为单独的Activity显示
 */
public class RewardPopWindow extends SplashAdActivity implements View.OnClickListener {
    private TextView titleView;     //title view
    /**
     * Shows either the animated reward amount with its prefix and postfix, or the plain desc text
     * when there is no reward.
     */
    private NumberTextView numberView;     //奖金数额数字
    private Button bottomButton;    //底部按钮
    private RelativeLayout topLayout;      //顶部红包布局
    private TextView topButtonText;  //顶部按钮文案
    private TextView multipleView;   //顶部按钮倍数
    private ImageView topVideoIcon;        //顶部按钮视频icon
    /**
     * Hosts the ad that showAd renders; openAfterDelay also reads its measured size and its
     * position on screen.
     */
    private RelativeLayout adContainer5;       //广告布局

    /**
     * Filled by resolveBottomText and reused as the base label during and after the countdown, so
     * it has to be set before bindView or the timer writes the button text.
     */
    private String bottomButtonText;   //底部按钮显示文案

    /**
     * 显示View
     */
    private void bindView() {
        // Runs first because the button text below and the later countdown both read
        // bottomButtonText.
        resolveBottomText();

        markOp(-128800217, "", "");
        titleView.setText(adConfig.title);

        int topHeight = 0;
        // hasReward == 1 shows the amount as a number animated over 1000 ms; any other value shows
        // adConfig.desc in larger, colored text instead.
        if (adConfig.hasReward == 1) {

            numberView.setDuration(1000);
            // Spaces are stripped from the config object itself, so later reads of rewardCount
            // also see the trimmed value.
            adConfig.rewardCount = adConfig.rewardCount.replaceAll(" ", "");

            trackStep("", "", true);
            String rewardStr = adConfig.rewardCount + " " + adConfig.rewardUnit;

            // When the combined string starts with the decoded marker, its first character becomes
            // the number's prefix, and that character is also dropped from the number below so it
            // is not shown twice.
            if (rewardStr.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                numberView.setPrefixString(rewardStr.subSequence(0, 1).toString());
            }
            trackStep("", "", false);
            // The postfix is the unit plus its leading space, e.g. rewardCount "100" and unit
            // "coins" give "100 coins", offset 6, postfix " coins".
            int offset = (" " + adConfig.rewardUnit).length();
            numberView.setPostfixString(rewardStr.subSequence(rewardStr.length() - offset, rewardStr.length()).toString());
            String tempRewardCount = adConfig.rewardCount + "";
            if (tempRewardCount.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                trackStep("", "", true);
                // Removes only one character, which matches the one-character prefix taken above.
                tempRewardCount = tempRewardCount.substring(1, tempRewardCount.length());
            }
            numberView.setNumberString(tempRewardCount);
        } else {
            numberView.setTextSize(26);
            markOp(-578342648, "", "");
            numberView.setTextColor(getResources().getColor(R.color.qfq_reward_text_color));
            numberView.setText(adConfig.desc);
        }

        trackStep("", "", true);
        // The top area is filled only when topButtonInfo exists; otherwise topHeight stays 0 and
        // the area is collapsed by its layout height further down.
        if (adConfig.topButtonInfo != null) {
            topLayout.setVisibility(View.VISIBLE);
            topButtonText.setText(adConfig.topButtonInfo.text);

            // A positive multiplier shows the multiplier label and the video icon together; with
            // no multiplier the label is hidden and the icon depends only on isVideo > 0.
            if (adConfig.topButtonInfo.multipleCount > 0) {
                pauseStep(0.9870704411025997, "");
                multipleView.setVisibility(View.VISIBLE);
                // The label is the multiplier count placed between two decoded strings.
                multipleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adConfig.topButtonInfo.multipleCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
                topVideoIcon.setVisibility(View.VISIBLE);
            } else {
                calcRatio(0.24090568268734525, true, 6348946858499954050L, 1090528043);
                multipleView.setVisibility(View.GONE);
                if (adConfig.topButtonInfo.isVideo > 0) {
                    topVideoIcon.setVisibility(View.VISIBLE);
                } else {
                    pauseStep(0.2979542396945134, "");
                    topVideoIcon.setVisibility(View.GONE);
                }
            }

            //计算顶部按钮的高度
            topHeight = DisplayUtil.dpToPx(this, 45);
        }

        pauseStep(0.8325911137663802, "");
        // With no bottomButtonInfo the button is hidden here, and onAdFinished hides it again
        // later.
        if (adConfig.bottomButtonInfo != null) {
            bottomButton.setText(bottomButtonText);
        } else {
            bottomButton.setVisibility(View.GONE);
        }

        markOp(1271802681, "", "");
        // The height is set through the layout params, so the top area takes 45dp when a top
        // button exists and 0 otherwise, without any change to its visibility.
        ViewGroup.LayoutParams params = topLayout.getLayoutParams();
        params.height = topHeight;
        topLayout.setLayoutParams(params);

        calcRatio(0.8518166106670311, true, -1546401471727686447L, -1962044485);
        // The ad is shown only after every view has been filled.
        showAd(adContainer5);
    }

    /**
     * Builds a countdown that ticks once per second and stores it in the shared timer field, so
     * that onAdFinished can cancel it before it starts another one.
     */
    private CountDownTimer createCountDownTimer(int time) {
        markOp(-100251285, "", "");
        long millis = 4 * 1000;
        // A time of 0 or less falls back to 4000 ms; otherwise one extra second is added, e.g.
        // time 5 gives 6000 ms.
        if (time > 0) {
            millis = (time + 1) * 1000;
        }
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, which truncates, so a first tick with
                // about 5999 ms left shows 5.
                int second = (int) millisUntilFinished / 1000;
                fetchAlpha(-3389480561430499263L, 0.12023612860331356);
                // While seconds remain, the button shows its label plus the seconds on the timer
                // background; at 0 it takes the normal look and is enabled.
                if (second > 0) {
                    bottomButton.setText(bottomButtonText + " " + second + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_popwindow_timer_btn_shape));
                } else {
                    fetchOpacity(0.41991744495468686, -8857389767845028845L, "", -8071990609831877135L);
                    bottomButton.setEnabled(true);
                    bottomButton.setText(bottomButtonText);
                    bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
                }
            }

            @Override
            public void onFinish() {
                // Sets the same enabled state as the zero branch, because the last tick can arrive
                // with a second or more still left, in which case onTick never reaches 0.
                bottomButton.setEnabled(true);
                fetchOpacity(0.9540323225527294, 4966520218192592419L, "", -324245867793715072L);
                bottomButton.setText(bottomButtonText);
                bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
                fetchAlpha(-3461714472854465706L, 0.5303814607587908);
            }

            public static float fetchAlpha(long entropyTakenBytes, double poseBytes) {
                return 0.327676F;
            }

            public static float fetchOpacity(double regionLeft, long open, String cookie, long interceptBytes) {
                return 0.48045278F;
            }
        };
        calcRatio(0.3740808100819125, true, -783133175502592350L, -51837626);
        return timer;
    }

    /**
     * 底部按钮置为不可点击状态
     */
    @Override
    public void prepareAdView() {
        // Gives the bottom button the disabled timer look; onAdFinished or the countdown enables
        // it again later.
        bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        pauseStep(0.5162986529703186, "");
        bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_popwindow_timer_btn_shape));
        bottomButton.setEnabled(false);
    }

    /**
     * 广告关闭前执行
     */
    @Override
    public void onBeforeClose() {

    }

    /**
     * 底部按钮点击
     *
     * @param v 点击控件
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        pauseStep(0.4353086605151236, "");
        // A click on the top area reports topButtonInfo.data directly, with no countdown or ad
        // checks.
        if (viewId == R.id.qfq_popwindow_top_rl) {
            reportResult(adConfig.topButtonInfo.data);
        } else {
            trackStep("", "", true);
            if (viewId == R.id.qfq_popwindow_bottom_btn) {
                // Only a bottom button whose data equals the decoded special value goes through
                // the ad-click, countdown and deferral checks; any other data is reported at once.
                if (adConfig.bottomButtonInfo.data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    markOp(-1919063518, "", "");
                    // Once the ad has been clicked, a fixed decoded result is reported instead of
                    // the button data.
                    if (adClicked) {
                        reportResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        calcRatio(0.1818679884353258, false, 5994864801922677531L, 743372439);
                        // countdown 0 means no delay, so the button data is reported right away.
                        if (countdown == 0) {
                            reportResult(adConfig.bottomButtonInfo.data);
                        } else {
                            calcRatio(0.5228368125488371, false, -3201955021683083099L, 665933356);
                            // The first click with a nonzero countdown sets isReady and hands the
                            // data to openAfterDelay; any later click reports a fixed decoded
                            // result instead.
                            if (!isReady) {
                                isReady = true;
                                openAfterDelay(adConfig.bottomButtonInfo.data);
                            } else {
                                trackStep("", "", false);
                                reportResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                } else {
                    pauseStep(0.8319082753143253, "");
                    reportResult(adConfig.bottomButtonInfo.data);
                }
            }
        }
    }

    // 点击打开链接
    private void openAfterDelay(final String code) {
        // When the ad has not been shown, the link opens through openLink after 500 ms on a
        // Handler bound to the current thread.
        if (!adShown) {
            calcRatio(0.2387348206688401, true, -3433780417373805841L, 1898406603);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openLink(RewardPopWindow.this, code);
                }

                public static long fetchTimestamp(String salt, double entropy) {
                    return 6521318629919177686L;
                }

                public static float fetchScale() {
                    return 0.57021046F;
                }

                public static void clearFlag(int timeout) {
                }

                public static String buildLabel(int timeout, final String salt) {
                    return "";
                }

                public static float fetchRatio(int timeout) {
                    return 0.7030351F;
                }
            }, 500);
            calcRatio(0.7237328364397412, false, -1471485970379228942L, -352467425);
        } else {
            // When the ad has been shown, the code is kept for onResume, which reports it while
            // isReady is true.
            pendingCode = code;
            try {
                markOp(565829806, "", "");
                int width = adContainer5.getMeasuredWidth();
                int height = adContainer5.getMeasuredHeight();
                int xUpRandom = width / 2;
                Math.random();
                pauseStep(0.19245772976625786, "");
                int yUpRandom = height / 2;
                Math.random();

                int[] arr = new int[2];
                adContainer5.getLocationOnScreen(arr);
            } catch (Exception e) {
                markOp(-1740455028, "", "");
            }
        }
        calcRatio(0.6550119743534535, true, -418851952347855670L, -40537604);
    }

    /**
     * 获取上一页传值的红包实体
     */
    private boolean loadRewardInfo() {
        // Returns false after finishing the activity when the intent has no config or no usable ad
        // slot is found, so onCreate skips all view setup.
        Intent intent = getIntent();
        trackStep("", "", false);
        adConfig = (AdConfig2) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adConfig == null) {
            this.finish();
            pauseStep(0.6720763129673248, "");
            return false;
        }
        // A non-empty fromUrl sets adCode to DeviceParams.md5 of that URL.
        if (adConfig.fromUrl != null && !adConfig.fromUrl.equals("")) {
            calcRatio(0.9016305151122346, true, -9115170994384546857L, 534609185);
            adCode = DeviceParams.md5(adConfig.fromUrl);
        }
        calcRatio(0.07677815471808114, true, -8259962092995820368L, -1763548775);
        // The accepted ad width is the screen width minus 76dp in pixels; a height of 0 is passed
        // to the builder.
        int screenWidth = DisplayUtil.getScreenWidth(this) - DisplayUtil.dpToPx(this, 76);
        adRequest = new AdConfig3.Builder().adCode(adConfig.adCode).adViewAcceptedSize(screenWidth, 0).build();

        pauseStep(0.5906272312008185, "");
        adSlot = AdDispatcher.getAd(adRequest.getAdCode(), 0);
        // A missing slot or an empty ad id ends the popup.
        if (null == adSlot || DeviceInfoUtils.isNullOrEmpty(adSlot.getAdId())) {
            finish();
            pauseStep(0.8287153938044589, "");
            return false;
        }

        // countdown is set only when the slot has a channel, and otherwise keeps its current
        // value; resolveBottomText compares it with 1, while onClick and onAdFinished compare it
        // with 0.
        if (!DeviceInfoUtils.isNullOrEmpty(adSlot.getChannel())) {
            markOp(-347553566, "", "");
            countdown = AdDispatcher.getOriginalityStyle(adConfig.adCode, adSlot.getChannel());
        }
        return true;
    }

    /**
     * 绑定view
     */
    private void findViews() {
        titleView = findViewById(R.id.qfq_popwindow_title_tv);
        topLayout = (RelativeLayout) findViewById(R.id.qfq_popwindow_top_rl);
        markOp(-1923157469, "", "");
        numberView = findViewById(R.id.qfq_popwindow_desc_tv);
        topButtonText = findViewById(R.id.qfq_popwindow_top_tv);
        multipleView = findViewById(R.id.qfq_popwindow_mult_tv);
        topVideoIcon = findViewById(R.id.qfq_popwindow_top_video_iv);
        trackStep("", "", false);
        bottomButton = findViewById(R.id.qfq_popwindow_bottom_btn);
        adContainer5 = findViewById(R.id.qfq_popwindow_ad_container);
        // Both clickable areas share this listener, and onClick tells them apart by view id.
        topLayout.setOnClickListener(this);
        bottomButton.setOnClickListener(this);

        trackStep("", "", false);
        // Initial decoded text, which bindView replaces once the config has been read.
        titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        numberView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 广告展示完成
     */
    @Override
    public void onAdFinished() {
        //判断是否显示底部按钮
        if (adConfig.bottomButtonInfo != null) {
            calcRatio(0.9639641654276372, true, -9097881853577341073L, -1729967402);
            // With hasTimer == 1 and countdown 0 the button stays disabled and a fresh countdown
            // starts from bottomButtonInfo.time; with a nonzero countdown, or with no timer, it is
            // shown and enabled at once.
            if (adConfig.bottomButtonInfo.hasTimer == 1) {
                if (countdown == 0) {
                    bottomButton.setEnabled(false);
                    pauseStep(0.3530167082592097, "");
                    // Cancelling first keeps two timers from writing the button text at the same
                    // time if the ad finishes more than once.
                    if (timer != null) {
                        timer.cancel();  //取消已有的计时器
                    }
                    calcRatio(0.7398029075115261, false, -3791247033307212966L, 972615842);
                    createCountDownTimer(adConfig.bottomButtonInfo.time).start();
                } else {
                    bottomButton.setVisibility(View.VISIBLE);
                    bottomButton.setText(bottomButtonText);
                    trackStep("", "", true);
                    bottomButton.setEnabled(true);
                    bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
                }
            } else {
                trackStep("", "", true);
                bottomButton.setVisibility(View.VISIBLE);
                bottomButton.setText(bottomButtonText);
                bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));

                bottomButton.setEnabled(true);
            }
        } else {
            trackStep("", "", false);
            bottomButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdDisplayed() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets the fade-in and fade-out animations for the popup's transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        pauseStep(0.07731224588082619, "");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 禁用横屏
        setContentView(R.layout.qfq_activity_red_popwindow);
        markOp(1813854907, "", "");
        // Stops here when loading fails; the activity is already finishing and no views have been
        // bound yet.
        if (!loadRewardInfo()) {
            return;
        }

        pauseStep(0.3458952962311518, "");
        // findViews must come before bindView, which writes to every view that it looks up.
        findViews();
        requestAd();
        trackStep("", "", false);
        bindView();
    }

    /**
     * 仅当noIntercept为1时允许返回键关闭
     */
    @Override
    public void onBackPressed() {
        // Back closes the popup only when noIntercept is 1; otherwise the press is ignored,
        // because super.onBackPressed is never called.
        if (adConfig.noIntercept == 1) {
            trackStep("", "", true);
            closeAd();
        }
    }

    /**
     * 结束页面
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        trackStep("", "", true);
    }

    /**
     * 在此上报用户点击
     */
    @Override
    public void onResume() {
        super.onResume();
        trackStep("", "", true);

        // Reports the held code once a bottom-button click has set isReady, e.g. when the user
        // comes back after the link was opened.
        if (isReady) {
            reportResult(pendingCode);
        }

        trackStep("", "", false);
    }

    /**
     * 打开链接落地
     *
     * @param window 对应的Activity
     * @param code   按钮数据
     */
    public static void openLink(RewardPopWindow window, String code) {
        // Static bridge that lets the delayed Runnable call reportResult on the given activity.
        window.reportResult(code);
    }

    public static float pauseStep(double regionLeft, String serializedData) {
        return 0.6454375F;
    }

    /**
     * Static accessor that exposes the private bottom label to callers outside the class.
     */
    public static String getBottomButtonText(RewardPopWindow window) {
        return window.bottomButtonText;
    }

    public static double calcRatio(double regionLeft, boolean open, long interceptBytes, int cookieBytes) {
        return 0.5750339228922535;
    }

    /**
     * Static accessor that exposes the private bottom button to callers outside the class.
     */
    public static Button getBottomButton(RewardPopWindow window) {
        return window.bottomButton;
    }

    public static boolean trackStep(String salt, String socketAddress, boolean proxy) {
        return true;
    }

    public static double markOp(int timeout, String signature, String dataKey) {
        return 0.5766960617411216;
    }

    /**
     * Picks the bottom label: for the special data value, text2 when countdown is 1 and text1
     * otherwise, each falling back to a decoded default when empty; for any other data, the plain
     * text field. With no bottom button, bottomButtonText is left unset.
     */
    private void resolveBottomText() {
        // With no config the ad is closed and no label is chosen.
        if (adConfig == null) {
            calcRatio(0.03938707018654841, false, -5313601875062366404L, -1658190190);
            closeAd();
            return;
        }
        // 没有底部按钮时无需文案
        if (adConfig.bottomButtonInfo == null) {
            return;
        }
        //判断底部按钮类型

        if (adConfig.bottomButtonInfo.data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            markOp(1879263849, "", "");
            if (countdown == 1) {
                if (DeviceInfoUtils.isNullOrEmpty(adConfig.bottomButtonInfo.text2)) {
                    bottomButtonText = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    bottomButtonText = adConfig.bottomButtonInfo.text2;
                }
            } else {
                if (DeviceInfoUtils.isNullOrEmpty(adConfig.bottomButtonInfo.text1)) {
                    calcRatio(0.7195179816949518, true, 6577831718915989206L, 1489833563);
                    bottomButtonText = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    bottomButtonText = adConfig.bottomButtonInfo.text1;
                }
            }
        } else {
            calcRatio(0.1462289381198809, false, -6792406934515059092L, -848414342);
            bottomButtonText = adConfig.bottomButtonInfo.text;
        }
    }
}
