/*
 * Shows a reward pop-up that flies in with a flip animation and displays a bonus computed from the
 * chicken's current weight, its award weight and a configured proportion list. From there the user
 * can close it or start a quiz. initContent runs its steps in a fixed order: the weights are read
 * before the amount is computed, and the views and the cloned ConstraintSet exist before the
 * delayed reveal and the animation use them. Tapping the challenge button takes a question from
 * bundled assets or from the server, stores it in WeakCache under "answer_data", opens
 * AnswerActivityDialog and finishes. Closing or pressing back may first show an ad, depending on
 * ad configuration.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.raise_chicken_lib.bean.AnswerBean;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import ads.widget.NativeFeedAdView;

import app.ad.ActivityConfig;
import app.callback2.ResultListener;
import app.chick.RaiseChickApi;
import app.chicken.home.ChickenStateViewModel;
import app.core2.WeakCache;
import app.reward3.AdConfig2;
import app.services.SdkCore;
import app.util5.FileUtils2;

import ads.api.AdCallbackHelper;
import ads.api.AdListeners;

import metadata.annotations.NotNull;

import app.common.pub.activity.base.BaseToolbarActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 答题奖励弹框
 */
public class AnswerAwardActivityDialog extends BaseToolbarActivity {

    private ImageView iv_close;
    private ImageView iv_challenge;
    private ConstraintLayout cl_content;
    private TextView tv_money;
    private TextView tv_unit;
    private LottieAnimationView lottie_finger;
    private NativeFeedAdView native_feed_ad;
    /**
     * One ConstraintSet cloned from cl_content and reused. Each applyTo writes the whole set, so a
     * visibility change made earlier (close button or finger) stays in effect when a later change
     * is applied.
     */
    private ConstraintSet set;
    /**
     * Both weights stay 0 when no index data is available. showRewardAmount also advances
     * userWeight while it computes the bonus.
     */
    private double userWeight;
    private double awardWeight;


    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        // 加载用户体重
        loadUserWeights();
        // Must run before init, showRewardAmount and startAwardAnimation, which all dereference
        // the views or the ConstraintSet created here.
        initViews();
        bindClickListeners();
        init();
        // Relies on loadUserWeights having filled the weight fields just above.
        showRewardAmount();
        startAwardAnimation();
    }

    private void init() {
        if (handler != null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The close button only becomes visible three seconds after opening, so the user sees the
        // reward before being able to dismiss it.
        handler.postDelayed(()->{
            showContentLayout();
        },3000);
    }

    private void showContentLayout() {
        set.setVisibility(iv_close.getId(), View.VISIBLE);
        set.applyTo(cl_content);
    }

    /**
     * 加载用户体重
     */
    private void loadUserWeights() {
        IndexData indexData = ChickenStateViewModel.getInstance().getIndexData();
        if(indexData != null){
            userWeight = indexData.getWeight();
            awardWeight = indexData.getAwardweight();
        }
    }

    private void initViews() {
        iv_close = findViewById(R.id.iv_close);
        tv_money = findViewById(R.id.tv_money);
        iv_challenge = findViewById(R.id.iv_challenge);
        cl_content = findViewById(R.id.cl_content);
        lottie_finger = findViewById(R.id.lottie_finger);
        tv_unit = findViewById(R.id.tv_unit);
        native_feed_ad = findViewById(R.id.native_feed_ad);
        // The native feed ad starts loading as soon as the view is found, independent of the
        // reward animation.
        native_feed_ad.loadAd();
        set = new ConstraintSet();
        // clone copies the layout's current constraints. Later visibility edits go through this
        // copy rather than the views directly.
        set.clone(cl_content);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_answer_award;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    private void bindClickListeners() {
        // 关闭按钮
        QfqFunctionUtil.setClickEvent(iv_close, this::handleClose);

        // 挑战按钮
        QfqFunctionUtil.setClickEvent(iv_challenge, this::onChallengeClicked);
    }

    private void startAwardAnimation() {
        float scale = cl_content.getResources().getDisplayMetrics().density;
        // A larger camera distance, scaled by screen density, keeps the Y-axis flip from looking
        // stretched or being clipped while it turns.
        cl_content.setCameraDistance(16000.00f * scale);
        ObjectAnimator roA = ObjectAnimator.ofFloat(cl_content, "rotationY",
                180.00f, 0.00f);
        // The set's 1000 ms duration is applied to every child, but this start delay is kept. The
        // flip therefore runs from 500 ms to 1500 ms while the other animations finish at 1000 ms.
        roA.setStartDelay(500);
        ObjectAnimator tranA = ObjectAnimator.ofFloat(cl_content, "translationY",
                ScreenUtils.getScreenHeight(),
                0.00f);
        // The seven keyframes are spaced evenly over the duration, so the scale holds at 0.2
        // through the middle of the entry before growing to full size.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(cl_content, "scaleX",
                0.00f,0.2f,0.2f,0.2f,0.4f,0.8f,1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(cl_content, "scaleY",
                0.00f,0.2f,0.2f,0.2f,0.4f,0.8f,1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(cl_content, "alpha",
                0.00f, 0.00f + 1.00f);
        AnimatorSet set1 = new AnimatorSet();
        set1.setDuration(1000);
        set1.playTogether(tranA,scaleX,scaleY,alpha,roA);
        set1.setInterpolator(new LinearInterpolator());
        set1.start();
        // Registered after start, which still works because the end callback fires only once the
        // whole set, including the delayed flip, has finished.
        set1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only after the entry animation finishes do the finger hint appear and the
                // challenge button start pulsing; the pulse runs 500 ms each way and repeats until
                // onDestroy clears it.
                set.setVisibility(lottie_finger.getId(), View.VISIBLE);
                set.applyTo(cl_content);
                Animation scaleAnim = AnimationUtils.loadAnimation(AnswerAwardActivityDialog.this, R.anim.scale_10_to_12);
                scaleAnim.setRepeatCount(Animation.INFINITE);
                scaleAnim.setRepeatMode(Animation.REVERSE);
                scaleAnim.setDuration(500);
                iv_challenge.startAnimation(scaleAnim);
            }
        });
    }

    /**
     * 显示奖励金额和单位
     */
    private void showRewardAmount() {
        String weightGainProportion = AdConfig2.getInstance().getWeightGainProportion();
        if(!StringUtils.isEmpty(weightGainProportion)){
            String[] arr = weightGainProportion.split(",");
            try {
                // Each comma-separated entry is one bonus step. The award weight is split into
                // equal bands, one per entry, and the band that userWeight falls into picks the
                // entry.
                if(arr.length > 0){
                    // Band width to two decimals. Example: awardWeight 9 with three entries gives
                    // 3.00. If awardWeight is 0 the width is 0, and the double division below
                    // yields Infinity (clamped to the last entry) or NaN (cast to index 0).
                    BigDecimal totalWeight = new BigDecimal(awardWeight)
                            .divide(new BigDecimal(arr.length), 2, RoundingMode.HALF_UP)
                            .setScale(2, RoundingMode.HALF_UP);
                    double bonus = 0;
                    // Two rounds. Each adds the chosen entry to bonus and then adds the running
                    // bonus to userWeight. Example: entries "0.5,1,2", width 3, userWeight 4:
                    // index 1, bonus 1, userWeight 5; index 1 again, bonus 2, userWeight 7.
                    for (int i = 0; i < 2; i++) {
                        int i1 = (int) (userWeight / totalWeight.doubleValue());
                        // Weights beyond the last band are clamped to the last entry. A negative
                        // userWeight gives a negative index, whose exception is caught below.
                        if (i1 >= arr.length) {
                            i1 =  arr.length - 1;
                        }
                        String s = arr[i1];
                        bonus += Double.parseDouble(s);
                        userWeight += bonus;
                    }

                    // Small bonuses are shown times 1000 in the coin unit, with the cast
                    // truncating any fraction. Otherwise the bonus is divided by 10 and shown to
                    // two decimals in the yuan unit; the example bonus 2 displays "0.20".
                    if(bonus < 0.1){
                        int numericWeight = (int) (bonus * 1000);
                        tv_money.setText("" + numericWeight);
                        // 显示单位
                        tv_unit.setText(Base64Utils.decodeStr(getString(R.string.coin)));
                    }else{
                        String newWeight = new BigDecimal(bonus)
                                .divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
                        tv_money.setText("" + newWeight); // 除以10并格式化
                        tv_unit.setText(Base64Utils.decodeStr(getString(R.string.yuan)));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 处理挑战按钮点击事件
     */
    private void onChallengeClicked() {
        showLoadingDialog();
        // 检查本地答题数据索引
        int localAnswerIndex = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);
        if (localAnswerIndex < 5) {
            loadLocalAnswers();
        } else {
            fetchAnswerData();
        }
    }

    /**
     * 加载本地答题数据
     */
    private void loadLocalAnswers() {
        int localAnswerIndex = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);
        String jsonStr = FileUtils2.readAssetText(this, "answer/localAnswerData.json");
        // Any parse failure that yields null, an empty list, or an index past the end falls
        // through to the server request.
        List<CustomAnswerBean> answerBeans = GsonUtils.fromJson(jsonStr, new TypeToken<List<CustomAnswerBean>>() {
        }.getType());
        if (answerBeans != null && answerBeans.size() > 0 && localAnswerIndex >= 0 && localAnswerIndex < answerBeans.size()) {
            CustomAnswerBean customAnswerBean = answerBeans.get(localAnswerIndex);
            WeakCache.getInstance().put("answer_data", customAnswerBean);
            // 显示答题弹框
            Intent intent = new Intent(AnswerAwardActivityDialog.this, AnswerActivityDialog.class);
            startActivity(intent);
            dismissLoadingDialog();
            // The quiz screen reads its question from WeakCache, so the put above must happen
            // before the activity starts. This dialog then closes.
            finish();
        } else {
            fetchAnswerData();
        }
    }

    /**
     * 获取答题数据
     */

    private void fetchAnswerData() {
        RaiseChickApi.getInstance().fetchAnswer(new ResultListener<AnswerBean>() {
            @Override
            public void onSuccess(AnswerBean data) {
                dismissLoadingDialog();
                handleAnswerData(data);
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                // On error the dialog stays open, so the user can retry the challenge.
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 处理答题数据
     * @param data 答题数据
     */
    private void handleAnswerData(AnswerBean data) {
        if (data != null && data.getAnswerList() != null && data.getAnswerList().getList() != null && data.getAnswerList().getList().size() > 0) {
            AnswerBean.AnswerListBean.ListBean listBean = data.getAnswerList().getList().get(0);
            List<String> answerlist = listBean.getAnswerlist();
            // Position of the correct option in answerlist, checked against the list bounds before
            // use.
            int correctIndex = listBean.getAnswercode();
            if (answerlist != null && correctIndex >= 0 && correctIndex < answerlist.size()) {
                // 保存原始正确答案
                String realAnswer = answerlist.get(correctIndex);
                // 生成假答案
                answerlist.remove(correctIndex);
                if(answerlist.size() > 0){
                    String virtualAnswer = answerlist.get(new Random().nextInt(answerlist.size()));

                    // 构建自定义答题数据
                    CustomAnswerBean customAnswerBean = new CustomAnswerBean();
                    customAnswerBean.setQuestion(listBean.getQuestion());
                    CustomAnswerBean.AnswerData answerData = new CustomAnswerBean.AnswerData();
                    answerData.setCorrect(true);
                    answerData.setAnswerContent(realAnswer);
                    CustomAnswerBean.AnswerData answerData2 = new CustomAnswerBean.AnswerData();
                    answerData2.setCorrect(false);
                    answerData2.setAnswerContent(virtualAnswer);
                    List<CustomAnswerBean.AnswerData> answerDataList = new ArrayList<>();
                    // 使用真实正确答案坐标
                    if (correctIndex > 0) {
                        answerDataList.add(answerData2);
                        answerDataList.add(answerData);
                    } else {
                        answerDataList.add(answerData);
                        answerDataList.add(answerData2);
                    }

                    customAnswerBean.setData(answerDataList);
                    WeakCache.getInstance().put("answer_data", customAnswerBean);

                    // 显示答题弹框
                    Intent intent = new Intent(AnswerAwardActivityDialog.this, AnswerActivityDialog.class);
                    startActivity(intent);
                    finish();
                }
            } else {
                ToastUtils.showShort("答题数据有误");
            }
        } else {
            ToastUtils.showShort("暂无答题数据");
        }
    }

    private void handleClose() {
        tryShowExitAd();
    }

    /**
     * 尝试显示关闭广告
     */
    private void tryShowExitAd() {
        AdConfig2.getInstance().isAfterChickAnswerWindowClosed();
        // When configured, closing goes through the interstitial-style ad with this id; otherwise
        // the dialog closes at once.
        if(AdConfig2.getInstance().isAfterChickAnswerWindowClosed()){
            loadAd("chicken_ansclose_interaction");
        }else{
            finish();
        }
    }

    private void loadAd(String aid) {
        if (StringUtils.isEmpty(aid)) {
            finish();
            return;
        }

        // A second call while a request is flagged returns without loading, so repeated close taps
        // or back presses start at most one ad request.
        if(isRequesting){
            return;
        }

        isRequesting = true;

        showLoadingDialog();

        // The activity is passed so the ad service can show the ad over this screen.
        ActivityConfig config = new ActivityConfig(this, aid);

        SdkCore.getAdService().loadRewardAd(config, new AdListeners.SplashListener() {
            @Override
            public void onAdShow() {
                AdCallbackHelper.onAdShow(this);
            }

            @Override
            public void onSkip() {
                AdCallbackHelper.onSkip(this);
            }

            @Override
            public void onAdClicked() {
                AdCallbackHelper.onAdClicked(this);
            }

            @Override
            public void onResponse(boolean isAdShowing, String message) {
                AdCallbackHelper.onResponse(this, isAdShowing, message);
            }

            @Override
            public void onError(int code, String message) {
                AdCallbackHelper.onAdError(this, code, message);
            }

            @Override
            public void onComplete(boolean success) {
                // The dialog closes whether or not the ad succeeded. Other callbacks are only
                // forwarded to AdCallbackHelper and do not finish the screen.
                dismissLoadingDialog();
                finish();
            }
        });
    }

    private void showLoadingDialog() {
        // One fragment instance is reused. It is shown only if not already added and the fragment
        // manager is still usable, which avoids a duplicate or a failing show after the activity
        // is torn down.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private LoadingDialogFragment loadingDialog;
    private boolean isRequesting = false;

    /**
     * 关闭loading弹框
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed through the same ad check as the close button instead of finishing
        // directly.
        tryShowExitAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (iv_challenge != null) {
            // Stops the infinitely repeating pulse started after the entry animation.
            iv_challenge.clearAnimation();
        }
    }
}
