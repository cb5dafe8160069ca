/*
 * Shows a two-option quiz as a dialog-styled activity, points a finger animation at the correct
 * option, and rewards a correct pick with a fullscreen ad followed by an award request.
 * initContent takes the question bean from WeakCache, then calls bindViews, init and setListeners
 * in that order, because init and the click handlers use the views and cloned ConstraintSets that
 * bindViews creates. A five-second timer reveals the finger hint unless a choice is made first.
 * The answered flag ends the quiz after a correct pick, while a wrong pick leaves it open. After a
 * successful ad, requestAward updates the shared ChickenStateViewModel and a local MMKV counter,
 * then opens ExtraRPAccountActivityDialog.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.core2.IdCardUtils;
import app.core2.WeakCache;
import app.callback2.ResultListener;
import app.chick.RaiseChickApi;
import app.chicken.home.ChickenStateViewModel;
import app.device.AdDispatcher;
import ads.widget.NativeFeedAdView;
import app.tabs.ads.AdLauncher;
import ad.feed.VideoShowStringListener;
import metadata.annotations.NotNull;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.common.pub.activity.base.BaseToolbarActivity;

import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * desc : 答题活动
 */
public class AnswerActivityDialog extends BaseToolbarActivity {

    /**
     * Set only in initContent; if the cache holds no CustomAnswerBean the activity finishes before
     * any view or listener is set up, so later code can read it without a null check.
     */
    private CustomAnswerBean answerBean;

    private ConstraintLayout contentLayout;
    /**
     * Editable copies of the layouts' constraints, cloned in bindViews; edits show only after
     * applyTo, which re-applies the whole set including the finger's placement.
     */
    private ConstraintSet contentConstraints;
    private ImageView closeImage;
    private TextView questionText;
    private ConstraintLayout answerOneLayout;
    private ConstraintSet answerOneConstraints;
    private ImageView resultOneImage;
    private TextView answerOneText;
    private ConstraintLayout answerTwoLayout;
    private ConstraintSet answerTwoConstraints;
    private ImageView resultTwoImage;
    private TextView answerTwoText;
    private LottieAnimationView fingerAnimation;
    private NativeFeedAdView nativeFeedAd;
    private TextView titleText;

    private CountDownTimer countDownTimer;
    private CoinLoadDialogFragment coinLoadDialog;

    /**
     * Becomes true only after a correct pick, making onAnswerSelected ignore further taps; wrong
     * picks leave it false so the user can try the other option.
     */
    private boolean answered = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_answer;
    }

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        // The entry is removed once it is read, so the question data is consumed by this launch.
        Object obj = WeakCache.getInstance().get("answer_data");
        if (obj instanceof CustomAnswerBean) {
            answerBean = (CustomAnswerBean) obj;
            WeakCache.getInstance().remove("answer_data");
        } else {
            finish();
            return;
        }
        // Order matters: init writes to views and to contentConstraints, which exist only after
        // bindViews.
        bindViews();
        init();
        setListeners();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    private void init() {
        // The title resource is stored Base64-encoded and decoded before display.
        titleText.setText(Base64Utils.decodeStr(getString(R.string.answer_right_to_get_double_red_packet)));

        nativeFeedAd.loadAd();
        if (null != answerBean) {
            // When isEncipher is true the question is Base64-decoded; otherwise it is shown as
            // stored.
            questionText.setText(answerBean.isEncipher() ? Base64Utils.decodeStr(answerBean.getQuestion()) : "" + answerBean.getQuestion());
            List<CustomAnswerBean.AnswerData> answers = answerBean.getData();
            // Only a list of exactly two answers fills the options and moves the finger; any other
            // size keeps the layout's texts and finger position, though the timer below still
            // starts.
            if (answers != null && answers.size() == 2) {
                // Decides where the finger goes: if both answers are marked correct it lands on A,
                // and if neither is, it lands on B.
                boolean answerOneCorrect = false;
                CustomAnswerBean.AnswerData answerOne = answers.get(0);
                // The icon is chosen now but stays hidden until the option is tapped, when
                // onAnswerSelected makes it visible.
                if (answerOne.isCorrect()) {
                    answerOneCorrect = true;
                    resultOneImage.setImageResource(R.drawable.correct_icon);
                } else {
                    resultOneImage.setImageResource(R.drawable.wrong_icon);
                }
                answerOneText.setText("A  " + (answerBean.isEncipher() ? Base64Utils.decodeStr(answerOne.getAnswerContent()) : answerOne.getAnswerContent()));

                CustomAnswerBean.AnswerData answerTwo = answers.get(1);
                if (answerTwo.isCorrect()) {
                    resultTwoImage.setImageResource(R.drawable.correct_icon);
                } else {
                    resultTwoImage.setImageResource(R.drawable.wrong_icon);
                }
                answerTwoText.setText("B  " + (answerBean.isEncipher() ? Base64Utils.decodeStr(answerTwo.getAnswerContent()) : answerTwo.getAnswerContent()));

                // Place the finger hint over the correct answer
                contentConstraints.clear(fingerAnimation.getId(), ConstraintSet.RIGHT);
                // All four sides are cleared before reconnecting so no anchor from the layout
                // survives; tying all four sides to one option centres the finger over that
                // option.
                contentConstraints.clear(fingerAnimation.getId(), ConstraintSet.TOP);
                contentConstraints.clear(fingerAnimation.getId(), ConstraintSet.BOTTOM);
                contentConstraints.clear(fingerAnimation.getId(), ConstraintSet.LEFT);
                if (answerOneCorrect) {
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.RIGHT, answerOneLayout.getId(), ConstraintSet.RIGHT);
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.BOTTOM, answerOneLayout.getId(), ConstraintSet.BOTTOM);
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.TOP, answerOneLayout.getId(), ConstraintSet.TOP);
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.LEFT, answerOneLayout.getId(), ConstraintSet.LEFT);
                } else {
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.RIGHT, answerTwoLayout.getId(), ConstraintSet.RIGHT);
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.BOTTOM, answerTwoLayout.getId(), ConstraintSet.BOTTOM);
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.TOP, answerTwoLayout.getId(), ConstraintSet.TOP);
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.LEFT, answerTwoLayout.getId(), ConstraintSet.LEFT);
                }
                contentConstraints.applyTo(contentLayout);
            }
            // Show the finger hint if no answer was chosen within 5 seconds
            countDownTimer = new CountDownTimer(5 * 1000, 1000) {

                // Ticks arrive every second but are ignored; only onFinish, five seconds after
                // start, acts.
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    // The hint is revealed by changing visibility in the same ConstraintSet that
                    // holds the placement from init, so applyTo keeps the finger over the correct
                    // option.
                    contentConstraints.setVisibility(fingerAnimation.getId(), View.VISIBLE);
                    contentConstraints.applyTo(contentLayout);
                }
            };
            try {
                countDownTimer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setListeners() {
        // Click handling goes through QfqFunctionUtil.setClickEvent rather than
        // setOnClickListener.
        QfqFunctionUtil.setClickEvent(closeImage, () -> onCloseClicked());
        QfqFunctionUtil.setClickEvent(answerOneLayout, () -> onAnswerOneClicked());
        QfqFunctionUtil.setClickEvent(answerTwoLayout, () -> onAnswerTwoClicked());
    }

    private void bindViews() {
        contentLayout = findViewById(R.id.cl_content);
        closeImage = findViewById(R.id.iv_close);
        questionText = findViewById(R.id.tv_question);
        answerOneLayout = findViewById(R.id.cl_answer_one);
        resultOneImage = findViewById(R.id.iv_result_one);
        answerOneText = findViewById(R.id.tv_answer_one);
        answerTwoLayout = findViewById(R.id.cl_answer_two);
        resultTwoImage = findViewById(R.id.iv_result_two);
        answerTwoText = findViewById(R.id.tv_answer_two);
        fingerAnimation = findViewById(R.id.lottie_finger);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        titleText = findViewById(R.id.tv_title);
        // Cloning captures the inflated constraints; init and onAnswerSelected edit and re-apply
        // these copies.
        contentConstraints = new ConstraintSet();
        contentConstraints.clone(contentLayout);
        answerOneConstraints = new ConstraintSet();
        answerOneConstraints.clone(answerOneLayout);
        answerTwoConstraints = new ConstraintSet();
        answerTwoConstraints.clone(answerTwoLayout);
    }

    private void onCloseClicked() {
        finish();
    }

    /**
     * Index 0 is option A, matching answers.get(0) used in init.
     */
    private void onAnswerOneClicked() {
        onAnswerSelected(0);
    }

    /**
     * Index 1 is option B, matching answers.get(1) used in init.
     */
    private void onAnswerTwoClicked() {
        onAnswerSelected(1);
    }

    private void onAnswerSelected(int position) {
        // Blocks repeat selections after a correct pick, which would start another ad.
        if (answered) return;
        // Any tap, right or wrong, cancels the pending hint; a wrong tap reveals the finger
        // directly below.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        List<CustomAnswerBean.AnswerData> answers = answerBean.getData();
        if (answers == null || answers.size() != 2) return;
        if (answers.get(position).isCorrect()) {
            // Set before the ad is launched, so taps during loading are ignored.
            answered = true;
            if (position == 0) {
                answerOneLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_00e76e_to_00be5b_bg));
                answerOneText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerOneConstraints.setVisibility(resultOneImage.getId(), View.VISIBLE);
                answerOneConstraints.applyTo(answerOneLayout);
            } else if (position == 1) {
                answerTwoLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_00e76e_to_00be5b_bg));
                // Option two also sets the icon's visibility on the view itself, besides the
                // constraint set; option one relies on the set alone.
                resultTwoImage.setVisibility(View.VISIBLE);
                answerTwoText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerTwoConstraints.setVisibility(resultTwoImage.getId(), View.VISIBLE);
                answerTwoConstraints.applyTo(answerTwoLayout);
            }
            // One loading dialog is reused; the isAdded check keeps it from being shown twice, and
            // isDestroyed avoids showing it on a torn-down fragment manager.
            if (coinLoadDialog == null) coinLoadDialog = new CoinLoadDialogFragment();
            if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
                coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
            }
            AdLauncher.showFullscreenAd(this, "chicken_ans_reward", new VideoShowStringListener() {
                // Filled by onVideoShow and read in onResponse; if no video was shown it stays
                // null and nothing is encrypted.
                public String videoPath;

                @Override
                public void onVideoSkip() {
                    // On skip, the listener registers itself with ad.feed.AdHelper.
                    ad.feed.AdHelper.registerListener(this);
                }

                @Override
                public void onVideoShow(String videoPath) {
                    this.videoPath = videoPath;
                }

                @Override
                public void onResponse(boolean success, String requestId) {
                    // The loading dialog is dismissed for both outcomes.
                    if (coinLoadDialog != null) coinLoadDialog.dismiss();
                    if (success) {
                        // The constant 4 is used both to read the saved count and as the source
                        // argument of the two calls below, so the three values stay consistent.
                        int channel = AdDispatcher.readSavedCount(4);
                        String encryptedVideoPath = videoPath == null ? null : QfqAESUtil.encrypt(videoPath);
                        IdCardUtils.loadRecords(requestId, channel, 4, encryptedVideoPath);
                        // The award request uses the same requestId, channel and encrypted path
                        // that were passed to loadRecords.
                        requestAward(requestId, channel, 4, encryptedVideoPath);
                    } else {
                        // A failed ad leaves answered true, so the quiz cannot be retried and only
                        // the close button remains.
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                }
            });
        } else {
            // A wrong pick shows the finger at once and colours the chosen option red; answered
            // stays false, so the other option can still be tapped.
            contentConstraints.setVisibility(fingerAnimation.getId(), View.VISIBLE);
            contentConstraints.applyTo(contentLayout);
            if (position == 0) {
                answerOneLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_f45d4f_to_f0222c_bg));
                answerOneText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerOneConstraints.setVisibility(resultOneImage.getId(), View.VISIBLE);
                answerOneConstraints.applyTo(answerOneLayout);
            } else if (position == 1) {
                answerTwoLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_f45d4f_to_f0222c_bg));
                resultTwoImage.setVisibility(View.VISIBLE);
                answerTwoText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerTwoConstraints.setVisibility(resultTwoImage.getId(), View.VISIBLE);
                answerTwoConstraints.applyTo(answerTwoLayout);
            }
        }
    }

    /**
     * The constant 2 passed here matches the mission type used in consumeMission and the
     * "missionType" extra below.
     */
    private void requestAward(String requestId, int platform, int source, String content) {
        RaiseChickApi.getInstance().requestAdAward(requestId, platform, source, content,
                2, new ResultListener<AdAwardBean>() {
                    @Override
                    public void onSuccess(AdAwardBean adAwardBean) {
                        // Local answer count is capped at 5
                        int count = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);
                        // The counter grows by one per award but stops at 5; for example 4 becomes
                        // 5, and 5 stays 5.
                        if (count < 5) {
                            MMKV.defaultMMKV().encode("localAnswerIndex", count + 1);
                        }
                        ChickenStateViewModel.getInstance().consumeMission(2);

                        // Navigation happens only when the award carries feed data; otherwise this
                        // activity stays open with answered still true.
                        if (adAwardBean != null && adAwardBean.getFeed() != null) {
                            ChickenStateViewModel.getInstance().setWeight(adAwardBean.getFeed().getWeight());
                            // The new weight is set before finished is flagged, and the added
                            // weight is set afterwards.
                            ChickenStateViewModel.getInstance().finished.setValue(true);
                            ChickenStateViewModel.getInstance().setAddWeight(adAwardBean.getFeed().getAddWeight());

                            Intent intent = new Intent(AnswerActivityDialog.this, ExtraRPAccountActivityDialog.class);
                            intent.putExtra("missionType", 2);
                            startActivity(intent);
                            // Finishing removes the quiz from the back stack, so returning from
                            // the next screen does not show it again.
                            finish();
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        // Errors show a toast only when the server gives a non-empty message; the
                        // activity stays open in either case.
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                });
    }
}
