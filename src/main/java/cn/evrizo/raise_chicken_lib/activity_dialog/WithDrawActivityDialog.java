/*
 * Runs a withdrawal screen: it builds up to three withdrawal cards from the server's withdraw
 * list, lets the user pick one, and submits it through RaiseChickApi before opening
 * WithDrawSuccessActivityDialog. initContent binds the views, wires the clicks and calls init,
 * which reads the remaining mission count and then loads the list. loadWithdrawList rebuilds
 * withDrawList, chooses the default card, and then starts updateSelectionView, the countdown timer
 * and the coin observer. Most visibility changes are written into coinInfoSet, one ConstraintSet
 * cloned from clContent, and applied back after each change. A withdraw tap branches on WeChat
 * binding and on whether a rewarded video must play first; a 423 error goes through
 * CaptchaActivity and retries with the returned ticket.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.WithDrawAdapter;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.bean.withdraw.WithDrawItemBean;
import cn.evrizo.raise_chicken_lib.decoration.MGridDecoration;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithDrawRuleDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithdrawFailDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.account.QfqSdkManager;
import app.tabs.model.ApiResponse;
import app.tabs.model.RewardConfig;
import app.tabs.ads.AdLauncher;
import ads.widget.NativeFeedAdView;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.common.pub.activity.base.BaseToolbarActivity;

import ads.api.AdListeners;
import metadata.annotations.NotNull;
import app.callback2.ResultListener;
import app.chick.RaiseChickApi;
import app.values.AiCartoonHistory;
import ads.dialog.CaptchaActivity;
import app.chicken.home.ChickenStateViewModel;
import app.reward3.AdConfig2;
import app.reward3.LoginConfig;
import app.reward3.RewardManager;
import app.device.AdDispatcher;
import ad.feed.VideoShowStringListener;
import app.core2.IdCardUtils;
import app.ad.ActivityConfig;
import app.services.SdkCore;
import app.core3.ToastUtils2;
import app.model.user.CoinManager;
import app.share.wechat.EnabledState;
import app.share.wechat.WeChatApi;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/** 提现 */
public class WithDrawActivityDialog extends BaseToolbarActivity {

    /**
     * Root layout of the screen; coinInfoSet is cloned from it and applied back to it whenever
     * visibilities change.
     */
    private ConstraintLayout clContent;

    private ImageView ivClose;

    private TextView tvWithdrawRule;

    private RecyclerView rvWithdraw;

    private ImageView ivBalanceTips;

    private LinearLayout llWechatWithdraw;

    private LinearLayout llBalance;

    private LottieAnimationView lottieFinger;

    /**
     * Loads its feed ad once, in bindViews.
     */
    private NativeFeedAdView nativeFeedAd;

    private TextView tvEmpty;

    private TextView tvCrash;

    private TextView tvWechat;

    private TextView tvMakeMoney;

    private RadioGroup rbGroup;

    private RadioButton rbCoin;

    private RadioButton rbCash;

    private ConstraintLayout clCashInfo;

    private ConstraintLayout clCoinInfo;

    private WithDrawAdapter adapter;

    /**
     * Created on the first successful load and then cleared and refilled in place; the countdown
     * timer and the coin observer mutate its items directly.
     */
    private List<WithDrawItemBean> withDrawList;

    /**
     * Index of the selected card in withDrawList; reset to -1 at the start of every load until a
     * card is marked selected.
     */
    private int selectedPosition;

    /**
     * Read from the launch intent; forwarded to the success page and checked by resetBalanceFlag
     * on exit.
     */
    private boolean updateMissionTimer;

    /**
     * 当前金币数
     */
    private int coin;

    /**
     * 当前权重
     */
    private double weight;

    /**
     * Created lazily and shared by the coin-balance flow and the reward-video flow, so both show
     * the same loading dialog.
     */
    private CoinLoadDialogFragment coinLoadDialog;

    /**
     * Created lazily; reused by both withdraw requests when the server message matches the failure
     * text.
     */
    private WithdrawFailDialogFragment withdrawFailDialog;

    private boolean pendingInit = false;

    /**
     * Shown while the exit ad loads and dismissed when that load completes.
     */
    private LoadingDialogFragment loadingDialog;

    private WithDrawRuleDialogFragment ruleDialog;

    /**
     * True from the requestExtraReward call until its result arrives, so repeated balance taps
     * cannot start a second request.
     */
    private boolean isCoinLoading = false;

    /**
     * Set when the exit ad starts loading and not cleared here, because onComplete finishes the
     * activity; further back or close taps while it loads do nothing.
     */
    private boolean isAdLoading = false;

    /**
     * Used only while a list is being built, so that exactly one card is preselected, with
     * priority type 1, then type 2, then type 3.
     */
    private int selectedType = 0;  // 0:默认，1:看视频滚轮，2:金币滚轮，3:额外奖励

    /**
     * Shared set for clContent; every change is written here and then pushed with applyTo, so
     * edits from different methods accumulate rather than overwrite each other.
     */
    private ConstraintSet coinInfoSet;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_with_draw;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    /**
     * Order matters: bindViews must run before bindClickListeners and init, because both use the
     * views and the ConstraintSets created there.
     */
    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {

        // The flag defaults to false when the extra is absent.
        if (getIntent() != null) {
            updateMissionTimer = getIntent().getBooleanExtra("isUpdateExtraDrawMissionTimer", false);
        }
        bindViews();
        bindClickListeners();
        init();
        // Marks the enabled state once all missions are complete; resetBalanceFlag may set it back
        // to false on exit.
        if (ChickenStateViewModel.getInstance().isMissionsComplete()) {
            ChickenStateViewModel.getInstance().enabled.setValue(true);
        }

        // If getCallback fails, the exception is logged and no binding observer is registered.
        try {
            if (!CoinManager.getInstance().getCallback().isWechatBound()) {
                // Registered only when WeChat is not yet bound on entry, so a later successful
                // bind continues straight into withdrawSelected.
                bindWechatObserver();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // Back presses take the same exit path as the close button, including the optional exit
        // ad, instead of finishing directly.
        handleExit();
    }

    private void bindViews() {
        clContent = findViewById(R.id.cl_content);
        ivClose = findViewById(R.id.iv_close);
        tvWithdrawRule = findViewById(R.id.tv_withdraw_rule);
        rvWithdraw = findViewById(R.id.rv_withdraw);
        ivBalanceTips = findViewById(R.id.iv_balance_tips);
        llWechatWithdraw = findViewById(R.id.ll_wechat_withdraw);
        llBalance = findViewById(R.id.ll_balance);
        lottieFinger = findViewById(R.id.lottie_finger);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        tvEmpty = findViewById(R.id.tv_empty);
        tvCrash = findViewById(R.id.tv_crash);
        tvWechat = findViewById(R.id.tv_wechat);
        tvMakeMoney = findViewById(R.id.tv_make_money);
        rbGroup = findViewById(R.id.rb_group);
        rbCoin = findViewById(R.id.rb_coin);
        rbCash = findViewById(R.id.rb_cash);
        clCashInfo = findViewById(R.id.cl_cash_info);
        clCoinInfo = findViewById(R.id.cl_coin_info);
        tvCashData = findViewById(R.id.tv_cash_data);
        tvCoinData = findViewById(R.id.tv_coin_data);
        tvUnit2 = findViewById(R.id.tv_unit2);
        // The clones capture the layout's current constraints, so later applyTo calls change only
        // the visibilities written into the sets.
        coinInfoSet = new ConstraintSet();
        coinInfoSet.clone(clContent);
        cashInfoSet = new ConstraintSet();
        cashInfoSet.clone(clCoinInfo);
        nativeFeedAd.loadAd();
        // Labels are stored encoded in string resources and decoded through Base64Utils before
        // display.
        tvCrash.setText(Base64Utils.decodeStr(getString(R.string.withdrawal_option)));
        tvWithdrawRule.setText(Base64Utils.decodeStr(getString(R.string.withdrawal_rule)));
        tvWechat.setText(Base64Utils.decodeStr(getString(R.string.wechat_withdrawal)));
        tvEmpty.setText(Base64Utils.decodeStr(getString(R.string.stay_tuned_for_more_withdraw)));
        tvMakeMoney.setText(Base64Utils.decodeStr(getString(R.string.make_money_immediately)));
        rbCoin.setText(Base64Utils.decodeStr(getString(R.string.coin_balance)));
        rbCash.setText(Base64Utils.decodeStr(getString(R.string.cash_balance)));
    }

    /**
     * Hidden through cashInfoSet when the extra award is not available and a text label replaces
     * the number.
     */
    private TextView tvUnit2;

    /**
     * ConstraintSet cloned from clCoinInfo and used only to hide tvUnit2.
     */
    private ConstraintSet cashInfoSet;

    private TextView tvCashData;

    private TextView tvCoinData;

    /**
     * Click handlers go through QfqFunctionUtil.setClickEvent; the radio group is wired directly.
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(tvWithdrawRule, this::showWithdrawRule);
        QfqFunctionUtil.setClickEvent(llWechatWithdraw, this::onWithdrawClick);
        QfqFunctionUtil.setClickEvent(llBalance, this::onCoinBalanceClick);
        // Switches between the coin panel and the cash panel; INVISIBLE keeps each panel's space,
        // so the layout does not shift.
        rbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbCash.getId()) {
                    coinInfoSet.setVisibility(clCoinInfo.getId(), ConstraintSet.INVISIBLE);
                    coinInfoSet.setVisibility(clCashInfo.getId(), ConstraintSet.VISIBLE);
                } else if (checkedId == rbCoin.getId()) {
                    coinInfoSet.setVisibility(clCoinInfo.getId(), ConstraintSet.VISIBLE);
                    coinInfoSet.setVisibility(clCashInfo.getId(), ConstraintSet.INVISIBLE);
                }
                coinInfoSet.applyTo(clContent);
            }
        });
    }

    /**
     * remainMissionCount is filled once by fetchMissionData and stays 0 when no type 1 mission
     * exists, so in that case the tap only shows the rest toast.
     */
    private void onCoinBalanceClick() {
        //如是否看视频任务全部完成，不准点击
        if (remainMissionCount <= 0) {
            ToastUtils.showShort("休息一下吧，明天可继续领");
            return;
        }
        showCoinLoadDialog();
    }

    /**
     * Bound users either watch a rewarded video first (when isWithdrawNow) or withdraw at once;
     * unbound users start the WeChat login, and the observer from initContent resumes the
     * withdrawal.
     */
    private void onWithdrawClick() {
        boolean isLogin = CoinManager.getInstance().getCallback().isWechatBound();
        if (isLogin) {
            if (AdConfig2.getInstance().isWithdrawNow()) {
                playRewardVideo();
            } else {
                withdrawSelected();
            }
        } else {
            bindWechat();
        }
    }

    /**
     * The isTimerRunning guard keeps repeated loads from stacking timers; it is cleared when a
     * countdown reaches zero and in onDestroy.
     */
    private void startCountDown() {
        if (isTimerRunning) {
            return;
        }
        isTimerRunning = true;

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Long.MAX_VALUE means the timer never finishes on its own; it ticks about once a second
        // until cancelled, and onFinish is empty.
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (withDrawList != null) {
                    for (int i = 0; i < withDrawList.size(); i++) {
                        WithDrawItemBean bean = withDrawList.get(i);
                        // Only items with seconds left are decremented, and loadWithdrawList gives
                        // seconds only to the type 1 card.
                        if (bean.getRemainTimeSeconds() > 0) {
                            bean.setRemainTimeSeconds(bean.getRemainTimeSeconds() - 1);
                            if (bean.getRemainTimeSeconds() > 0) {
                                if (adapter != null) {
                                    // 只刷新当前item
                                    adapter.notifyItemChanged(i, "更新时间");
                                }
                            } else {
                                // 倒计时结束，停止Timer
                                countDownTimer.cancel();
                                // When a card reaches zero, the timer stops, isAdLimited keeps the
                                // type 1 card out of every later load, and the list is fetched
                                // again. Example: with endseconds 3, the ticks show 2 and 1, then
                                // the next tick reloads without that card.
                                isTimerRunning = false;
                                isAdLimited = true;
                                loadWithdrawList();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        };
        // A failure to start is logged; isTimerRunning stays true in that case.
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void init() {
        // Shows coins as money by dividing by 10000 and flooring to two places, then removing
        // trailing zeros: 12345 gives "1.23" and 20000 gives "2".
        tvCashData.setText(new BigDecimal(CoinManager.getInstance().getCoin()).divide(new BigDecimal(10000), 2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString() + "");
        // Two-column grid with 12dp gaps between cards.
        rvWithdraw.setLayoutManager(new GridLayoutManager(this, 2));
        rvWithdraw.addItemDecoration(new MGridDecoration(SizeUtils.dp2px(12), 2, false));
        // A tap clears the old card's flag, sets the new one, rebinds only those two rows, and
        // then recomputes the button visibilities for the new card.
        adapter = new WithDrawAdapter(this, new WithDrawAdapter.OnWithDrawSelectListener() {
            @Override
            public void onSelected(int position) {
                if (withDrawList != null) {
                    withDrawList.get(selectedPosition).setSelect(false);
                    if (adapter != null) {
                        adapter.notifyItemChanged(selectedPosition, "取消选中");
                    }

                    WithDrawItemBean bean = withDrawList.get(position);
                    bean.setSelect(true);
                    if (adapter != null) {
                        adapter.notifyItemChanged(position, "选中");
                    }
                    selectedPosition = position;
                    updateSelectionView(selectedPosition);
                }
            }
        });
        rvWithdraw.setAdapter(adapter);

        // Mission data is read once here, before the list loads; it is not refreshed later.
        fetchMissionData();

        loadWithdrawList();
    }
    private int remainMissionCount;

    /**
     * Takes the remain count of the first mission of type 1; if there is none, or the list is null
     * or empty, the count keeps its earlier value, 0 on first use.
     */
    private void fetchMissionData() {
        IndexData indexData = ChickenStateViewModel.getInstance().getIndexData();
        if (indexData != null && indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
            // 取第一个类型为 1 的任务的剩余次数
            for (IndexMissionData missionData : indexData.getIndexMissionDataList()) {
                if (missionData.getType() == 1) {
                    remainMissionCount = missionData.getRemain();
                    break;
                }
            }
        }
    }

    /**
     * Guards startCountDown against a second timer while one is active.
     */
    private boolean isTimerRunning;

    /**
     * Chooses which of the withdraw button and the balance wallet is shown for the selected card,
     * and which of them pulses. Type 1 always allows withdrawing; type 2 needs currentCoin >=
     * minCoin; type 3 needs weight >= awardWeight. Other types leave the visibilities unchanged.
     */
    private void updateSelectionView(int position) {
        if (withDrawList != null) {
            WithDrawItemBean bean = withDrawList.get(position);
            if (bean.getType() == 1) {
                coinInfoSet.setVisibility(llWechatWithdraw.getId(), ConstraintSet.VISIBLE);
                coinInfoSet.setVisibility(ivBalanceTips.getId(), ConstraintSet.INVISIBLE);
                coinInfoSet.setVisibility(llBalance.getId(), ConstraintSet.INVISIBLE);

                playFingerAnimation(true);
            } else if (bean.getType() == 2) {  //如果是金币卡
                if (bean.getCurrentCoin() >= bean.getMinCoin()) {//如果金币满足
                    coinInfoSet.setVisibility(llWechatWithdraw.getId(), ConstraintSet.VISIBLE);
                    coinInfoSet.setVisibility(ivBalanceTips.getId(), ConstraintSet.INVISIBLE);
                    coinInfoSet.setVisibility(llBalance.getId(), ConstraintSet.INVISIBLE);
                    playFingerAnimation(true);
                } else {//如果金币不满足，
                    coinInfoSet.setVisibility(llWechatWithdraw.getId(), ConstraintSet.INVISIBLE);
                    coinInfoSet.setVisibility(ivBalanceTips.getId(), ConstraintSet.VISIBLE);
                    coinInfoSet.setVisibility(llBalance.getId(), ConstraintSet.VISIBLE);

                    playFingerAnimation(false);
                }
            } else {//如果是额外奖励
                // Example: weight 35 and awardWeight 50 shows the balance wallet; weight 50 or
                // more shows the withdraw button.
                if (bean.getType() == 3) {
                    if (weight >= bean.getAwardWeight()) {  //如果主动权重大于等于额外奖励权重
                        coinInfoSet.setVisibility(llWechatWithdraw.getId(), ConstraintSet.VISIBLE);
                        coinInfoSet.setVisibility(ivBalanceTips.getId(), ConstraintSet.INVISIBLE);
                        coinInfoSet.setVisibility(llBalance.getId(), ConstraintSet.INVISIBLE);
                        playFingerAnimation(true);
                    } else { //如果主动权重小于额外奖励权重
                        coinInfoSet.setVisibility(llWechatWithdraw.getId(), ConstraintSet.INVISIBLE);
                        coinInfoSet.setVisibility(ivBalanceTips.getId(), ConstraintSet.VISIBLE);
                        coinInfoSet.setVisibility(llBalance.getId(), ConstraintSet.VISIBLE);
                        playFingerAnimation(false);
                    }
                }
            }
        }
        // Applied even when the list is null, which simply pushes the current set again.
        coinInfoSet.applyTo(clContent);
    }

    /**
     * A lifecycle-bound observer; only a non-null true value triggers the withdrawal, and false or
     * null is ignored.
     */
    private void bindWechatObserver() {
        EnabledState.getInstance().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enabled) {
                String msg = "微信绑定回调--->" + enabled;
                if (enabled != null && enabled) {
                    withdrawSelected();
                }
            }
        });
    }

    /**
     * 加载提现列表
     */
    private void loadWithdrawList() {
        // Rebuilds the cards from the server response in the order type 1, type 2, type 3, each
        // added only when its condition holds; an error leaves the current list and views
        // unchanged.
        RaiseChickApi.getInstance().fetchWithdrawList(new ResultListener<WithDrawListBean>() {
            @Override
            public void onSuccess(WithDrawListBean withDrawListBean) {
                // Selection state is reset first, so the cards built below decide the new
                // selection.
                selectedType = 0;
                selectedPosition = -1;
                if (withDrawList == null) {
                    withDrawList = new ArrayList<>();
                }
                withDrawList.clear();
                if (withDrawListBean != null) {

                    boolean isCountDown = false;
                    // The timed card appears only before any countdown has expired, and only while
                    // the server still reports remaining uses.
                    if (!isAdLimited && withDrawListBean.getAdditional() != null && withDrawListBean.getAdditional().getPerwithdraw() != null && withDrawListBean.getAdditional().getPerwithdraw().getRemain() > 0) {
                        selectedType = 1;
                        WithDrawItemBean bean = new WithDrawItemBean();
                        bean.setType(1);
                        bean.setMinCoin(withDrawListBean.getAdditional().getPerwithdraw().getCoin());
                        if (withDrawListBean.getAdditional().getPerwithdraw().getAdditional() != null) {
                            // Without the nested additional block the seconds stay at their
                            // default and no countdown starts.
                            bean.setRemainTimeSeconds(withDrawListBean.getAdditional().getPerwithdraw().getAdditional().getEndseconds());
                            bean.setFlag(withDrawListBean.getAdditional().getPerwithdraw().getAdditional().getFlag());
                        }
                        bean.setSelect(true);
                        withDrawList.add(bean);
                        if (bean.isSelect()) {
                            selectedPosition = withDrawList.size() - 1;
                        }
                        isCountDown = bean.getRemainTimeSeconds() > 0;
                    }

                    // The coin card uses the first entry with remain > 0. It is skipped when that
                    // entry's coin is not positive or no flag is found, for example when that
                    // entry has no additional block.
                    if (withDrawListBean.getList() != null) {
                        int minCoin = 0;
                        String flag = null;
                        for (WithDrawListBean.ListBean listBean : withDrawListBean.getList()) {
                            if (listBean.getRemain() > 0) {
                                minCoin = listBean.getCoin();
                                if (listBean.getAdditional() != null) {
                                    flag = listBean.getAdditional().getFlag();
                                }
                                break;
                            }
                        }

                        if (minCoin > 0 && !StringUtils.isEmpty(flag)) {
                            WithDrawItemBean bean = new WithDrawItemBean();
                            bean.setMinCoin(minCoin);
                            // Snapshot of the coin count; observeCoinChanges compares incoming
                            // values against it.
                            coin = CoinManager.getInstance().getCoin();
                            bean.setCurrentCoin(coin);
                            bean.setFlag(flag);
                            bean.setType(2);
                            // Preselected only when no timed card exists.
                            if (selectedType != 1) {
                                bean.setSelect(true);
                                selectedType = 2;
                            }
                            withDrawList.add(bean);
                            if (bean.isSelect()) {
                                selectedPosition = withDrawList.size() - 1;
                            }
                        }
                    }
                    ///处理额外提现数据
                    if (withDrawListBean.getAdditional() != null) {
                        // Weight is stored even when no award card is built, and
                        // updateSelectionView reads it for type 3.
                        weight = withDrawListBean.getAdditional().getWeight();
                        if (withDrawListBean.getAdditional().isIsaward()) {
                            int awardWeight = withDrawListBean.getAdditional().getAwardweight();
                            WithDrawItemBean bean = new WithDrawItemBean();
                            bean.setMinCoin(withDrawListBean.getAdditional().getCoin());//提现福币
                            bean.setAwardWeight(awardWeight);//额外奖励权重
                            bean.setFlag("chickdraw");//提现标识

                            bean.setType(3);
                            // Preselected only when neither earlier card type claimed the
                            // selection.
                            if (selectedType != 1 && selectedType != 2) {//保证第二个判断有选中情况
                                bean.setSelect(true);
                                selectedType = 3;
                            }
                            withDrawList.add(bean);
                            if (bean.isSelect()) {
                                selectedPosition = withDrawList.size() - 1;
                            }
                            // Shows the weight capped at awardweight, divided by 10 with two
                            // places: weight 35 and awardweight 50 show "3.50", while weight 80
                            // and awardweight 50 show "5.00".
                            if (weight > 0) {
                                String s = "";
                                if (weight > withDrawListBean.getAdditional().getAwardweight()) {
                                    s = new BigDecimal(withDrawListBean.getAdditional().getAwardweight()).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
                                } else {
                                    s = new BigDecimal(weight).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
                                }
                                if (!StringUtils.isEmpty(s)) {
                                    tvCoinData.setText(s + "");
                                }
                            } else {
                                // Zero or negative weight shows "0.00".
                                tvCoinData.setText("0.00");
                            }
                        } else {
                            // With no award available, a resource label replaces the number and
                            // the unit text is hidden.
                            tvCoinData.setText(Base64Utils.decodeStr(getString(R.string.hadWithdrawal)));
                            if (cashInfoSet != null) {
                                cashInfoSet.setVisibility(tvUnit2.getId(), ConstraintSet.INVISIBLE);
                                cashInfoSet.applyTo(clCoinInfo);
                            }
                        }
                    }
                    if (adapter != null) {
                        adapter.setItems(withDrawList);
                    }
                    // Skipped when no card was built, so the button visibilities keep their
                    // previous state.
                    if (selectedPosition != -1) {
                        updateSelectionView(selectedPosition);
                    }
                    // Starts only when the timed card has seconds left; startCountDown ignores the
                    // call if a timer is already running.
                    if (isCountDown) {
                        startCountDown();
                    }
                    // Adds a lifecycle-bound observer on every successful load; onDestroy removes
                    // all of them.
                    observeCoinChanges();
                    // The empty-state text shows only when no card was built.
                    if (withDrawList != null && withDrawList.size() > 0) {
                        coinInfoSet.setVisibility(tvEmpty.getId(), ConstraintSet.INVISIBLE);
                    } else {
                        coinInfoSet.setVisibility(tvEmpty.getId(), ConstraintSet.VISIBLE);
                    }
                    coinInfoSet.applyTo(clContent);
                }
            }

            // Errors are ignored, so the previous list and views stay as they were.
            @Override
            public void error(int code, String msg) {
            }
        });
    }


    /**
     * When the user's coin count differs from the snapshot in coin, every type 2 card gets the new
     * value and is rebound. The snapshot itself is not updated here, and the button visibilities
     * are not recomputed.
     */
    private void observeCoinChanges() {
        CoinManager.getInstance().observeUser(this, new Observer<ApiResponse<RewardConfig>>() {
            @Override
            public void onChanged(ApiResponse<RewardConfig> responseRewardConfigApiResponse) {
                try {
                    if (responseRewardConfigApiResponse != null && responseRewardConfigApiResponse.ext != null) {
                        //不相等才刷新
                        if (responseRewardConfigApiResponse.ext.getCoin() != coin) {
                            if (withDrawList != null) {
                                for (int i = 0; i < withDrawList.size(); i++) {
                                    WithDrawItemBean bean = withDrawList.get(i);
                                    if (bean.getType() == 2) {
                                        //金币数据更新
                                        bean.setCurrentCoin(responseRewardConfigApiResponse.ext.getCoin());
                                        if (adapter != null) {
                                            adapter.notifyItemChanged(i, "更新数据");
                                        }
                                    }
                                }
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 按钮缩放动画
     *
     * @param isLess true 时提现按钮做缩放动画，false 时金币钱包做缩放动画
     */
    private void playFingerAnimation(boolean isLess) {
        //缩放动画
        Animation scaleAnimation10 = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
        // Infinite reverse repeat at 500 ms makes the view pulse back and forth until
        // clearAnimation is called.
        scaleAnimation10.setRepeatCount(Animation.INFINITE);
        scaleAnimation10.setRepeatMode(Animation.REVERSE);
        scaleAnimation10.setDuration(500);


        if (isLess) {

            //金币钱包注销动画
            llBalance.clearAnimation();
            //提现动画
             if (llWechatWithdraw.getAnimation() == null) {
                 llWechatWithdraw.startAnimation(scaleAnimation10);
             }
        } else {
            //提现注销动画
            llWechatWithdraw.clearAnimation();
            //金币钱包动画
             if (llBalance.getAnimation() == null) {
                 llBalance.startAnimation(scaleAnimation10);
             }
        }
    }


    /**
     * 微信或金币提现
     */
    private void withdrawSelected() {
        // Does nothing without a valid selection, for example before a list has loaded or when no
        // card was built.
        if (withDrawList == null || selectedPosition < 0 || selectedPosition >= withDrawList.size()) {
            return;
        }
        WithDrawItemBean withDrawItemBean = withDrawList.get(selectedPosition);
        // The timed card goes through requestWithdrawCoin with only its coin amount; every other
        // card sends its flag through withdrawByFlag.
        if (withDrawItemBean.getType() == 1) {
            requestWithdrawCoin(withDrawItemBean.getMinCoin(), null);
        } else {
            withdrawByFlag(withDrawItemBean.getMinCoin(), withDrawItemBean.getFlag(), null);
        }
    }

    /**
     * Calls addWithdrawAccount with the ticket, null on the first attempt. Success records a flag
     * in MMKV and opens the success page; failures go to the captcha, the failure dialog or a
     * toast.
     */
    private void requestWithdrawCoin(int coin, String ticket) {
        RaiseChickApi.getInstance().addWithdrawAccount(1, 1, 1, ticket, new ResultListener() {
            @Override
            public void error(int code, String msg) {
                // Code 423 opens the captcha, and a passed check repeats this request with the new
                // ticket; this can repeat for as long as the server keeps returning 423.
                if (code == 423) {
                    CaptchaActivity.start(WithDrawActivityDialog.this, (success, newTicket) -> {
                        if (success) {
                            // 验证通过后重新提现
                            requestWithdrawCoin(coin, newTicket);
                        }
                    });
                    return;
                }

                if (!StringUtils.isEmpty(msg)) {
                    // A message equal to the decoded failure text shows the failure dialog, any
                    // other text is shown as a toast, and an empty message shows nothing.
                    if (msg.equals(Base64Utils.decodeStr(getResources().getString(R.string.withdraw_fail_tip)))) {
                        if (withdrawFailDialog == null) {
                            withdrawFailDialog = new WithdrawFailDialogFragment();
                        }
                        if (!getSupportFragmentManager().isDestroyed() && !withdrawFailDialog.isAdded()) {
                            withdrawFailDialog.show(getSupportFragmentManager(), "withdrawFail");
                        }
                    } else {
                        ToastUtils.showShort(msg);
                    }
                }
            }

            @Override
            public void onSuccess(Object data) {
                // Stored in the default MMKV instance before leaving the screen.
                MMKV.defaultMMKV().encode("reportRewardEcpm", true);
                openSuccessPage(coin);
            }
        });
    }

    /**
     * The first call passes null as the fourth argument to withdraw; after a 423 captcha the retry
     * passes the captcha ticket in that position.
     */
    private void withdrawByFlag(int coin, String flag, String roundReward) {
        //提现
        RaiseChickApi.getInstance().withdraw(coin, flag, 1, roundReward, new ResultListener() {
            @Override
            public void error(int code, String msg) {
                if (code == 423) {
                    CaptchaActivity.start(WithDrawActivityDialog.this, (success, ticket) -> {
                        if (success) {
                            // 验证通过后重新提现
                            withdrawByFlag(coin, flag, ticket);
                        }
                    });
                    return;
                }

                if (!StringUtils.isEmpty(msg)) {
                    if (msg.equals(Base64Utils.decodeStr(getResources().getString(R.string.withdraw_fail_tip)))) {
                        if (withdrawFailDialog == null) {
                            withdrawFailDialog = new WithdrawFailDialogFragment();
                        }
                        if (!getSupportFragmentManager().isDestroyed() && !withdrawFailDialog.isAdded()) {
                            withdrawFailDialog.show(getSupportFragmentManager(), "withdrawFail");
                        }
                    } else {
                        ToastUtils.showShort(msg);
                    }
                }
            }

            @Override
            public void onSuccess(Object data) {
                //输入当前提现福币
                openSuccessPage(coin);
            }
        });
    }

    /**
     * 打开提现成功页
     *
     * @param coin 福币
     */
    private void openSuccessPage(int coin) {
        // Signals an update through the view model, then hands the amount to the success page and
        // closes this screen.
        ChickenStateViewModel.getInstance().updating.setValue(true);
        // Rounds half up to two places: 12345 coins give "1.23" and 12355 give "1.24".
        BigDecimal bigDecimal = (new BigDecimal(coin)).divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP);
        String money = bigDecimal.toPlainString();

        Intent intent = new Intent(this, WithDrawSuccessActivityDialog.class);
        intent.putExtra("money", money);
        // Forwards the flag received at launch, so the success page gets the same value.
        intent.putExtra("isUpdateExtraDrawMissionTimer", updateMissionTimer);
        startActivity(intent);
        finish();
    }

    /**
     * The dialog is shown before the in-flight check, so a repeat tap can show it again without
     * sending a second request.
     */
    private void showCoinLoadDialog() {
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }

        if (isCoinLoading) {
            return;
        }
        isCoinLoading = true;

        RewardManager.getInstance().requestExtraReward(this, new AiCartoonHistory() {
            @Override
            public void onResult(boolean success) {
                // Runs for success and failure alike; it clears the guard and closes the dialog.
                isCoinLoading = false;
                if (coinLoadDialog != null) {
                    coinLoadDialog.dismiss();
                }
            }
        });
    }

    /**
     * Shows the shared loading dialog while the rewarded video loads; there is no in-flight guard,
     * unlike the coin-balance flow.
     */
    private void playRewardVideo() {
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }


        AdLauncher.showFullscreenAd(this, "chicken_wdrightnow_reward", new VideoShowStringListener() {

            public String rewardKey;
            @Override
            public void onVideoShow(String s) {
                // 广告已经显示出来
            }
            @Override
            public void onResponse(boolean isSuccess, String rewardKeyString) {

                // Dismissed on every response, before the outcome is checked.
                if (coinLoadDialog!=null && coinLoadDialog.isAdded())
                {
                    coinLoadDialog.dismiss();
                }
                if (isSuccess) {
                    int adNum = AdDispatcher.readSavedCount(4);
                    String miganKey =null;
                    // miganKey is the encrypted rewardKey, or null when rewardKey is null.
                    if (rewardKey!=null){
                        miganKey = QfqAESUtil.encrypt(rewardKey);
                    }
                    IdCardUtils.loadRecords(rewardKeyString, adNum, 4, miganKey);

                    try {
                        // Withdrawal starts only after a successful video; exceptions from it are
                        // logged instead of propagating into the ad callback.
                        withdrawSelected();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // On failure the user is asked to try again, and no withdrawal is sent.
                    ToastUtils.showShort("进账失败，请重新尝试");
                }
            }
        });
    }

    /**
     * Created lazily and shown only when it is not already added.
     */
    private void showWithdrawRule() {
        if (ruleDialog == null) {
            ruleDialog = new WithDrawRuleDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !ruleDialog.isAdded()) {
            ruleDialog.show(getSupportFragmentManager(), "withdraw_rule");
        }
    }

    //退出处理
    private void handleExit() {
        // The first exit ever, tracked by the "isFirst" key in MMKV with default true, finishes
        // without an ad and clears the key, so only later exits can show the ad.
        boolean isFirst = MMKV.defaultMMKV().decodeBool("isFirst", true);
        if (isFirst) {
            MMKV.defaultMMKV().encode("isFirst", false);
            resetBalanceFlag();
            finish();
            return;
        }
        // Config decides whether later exits load an ad before closing; otherwise the screen
        // closes immediately.
        if (AdConfig2.getInstance().isAfterWithdrawWindowClosed()) {
            loadRewardAd("chicken_wdpopup_interaction");
        } else {
            resetBalanceFlag();
            finish();
        }
    }

    /**
     * Clears the enabled state only when the screen was launched with the mission-timer flag.
     */
    private void resetBalanceFlag() {
        if (updateMissionTimer) {
            ChickenStateViewModel.getInstance().enabled.setValue(false);
        }
    }

    /**
     * An empty tag closes the screen at once; otherwise the screen stays open until the ad load
     * completes.
     */
    private void loadRewardAd(String tag) {
        if (StringUtils.isEmpty(tag)) {
            resetBalanceFlag();
            finish();
            return;
        }
        if (isAdLoading) {
            return;
        }
        isAdLoading = true;
        ActivityConfig actConfig = new ActivityConfig(this, tag);
        showLoadingDialog();
        // onComplete closes the screen whether or not the ad succeeded.
        SdkCore.getAdService().loadRewardAd(actConfig, new AdListeners.SplashListener() {
            @Override
            public void onComplete(boolean success) {
                dismissLoadingDialog();
                resetBalanceFlag();
                finish();
            }
        });
    }

    /**
     * Safe to call when the dialog was never shown, because of the null and isAdded checks.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 绑定微信
     */
    private void bindWechat() {
        // Both precondition failures set the enabled state to false and send a statistics event;
        // only the missing app id also shows a toast.
        Context context = getApplicationContext();
        String wxAppId = QfqSdkManager.getInstance().getWeChatAppId(context);
        if (TextUtils.isEmpty(wxAppId)) {
            ToastUtils2.show(context, "请联系客服绑定微信APPId");
            EnabledState.getInstance().setEnabled(false);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            return;
        }
        if (WeChatApi.getApi(context, wxAppId) == null) {
            EnabledState.getInstance().setEnabled(false);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            return;
        }
        //先按照登录方式
        String wayValue = LoginConfig.getInstance().getLoginWay();
        String way;
        // Any login way other than "xcx", including an empty one, falls back to "wechat".
        if (StringUtils.isEmpty(wayValue) || !wayValue.equals("xcx")) {
            way = "wechat";
        } else {
            way = "xcx";
        }

        // When no pay service exists, nothing happens and the user gets no feedback.
        if (SdkCore.getPayService() != null) {
            SdkCore.getPayService().loginWithAuth(WithDrawActivityDialog.this, way, (success, msg) -> onWechatBindResult(success, msg));
        }
    }

    /**
     * 微信绑定结果
     *
     * @param success 是否成功
     * @param msg     提示信息
     */
    private void onWechatBindResult(boolean success, String msg) {
        // The message is shown for both outcomes; only a failure also sets the enabled state to
        // false.
        ToastUtils2.show(WithDrawActivityDialog.this, msg);
        if (!success) {
            EnabledState.getInstance().setEnabled(false);
        }
    }

    /**
     * Created lazily; show is skipped when the fragment manager is destroyed or the dialog is
     * already added.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * 获取url编码
     *
     * @param url url
     * @return 编码后字符串
     */
    public String encodeUrl(String url) {
        // Encodes as UTF-8; the fallback uses the platform-default overload if UTF-8 is reported
        // unsupported.
        try {
            return URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return URLEncoder.encode(url);
        }
    }

    private void onCloseClick() {
        handleExit();
    }


    /**
     * Stops the timer, removes the coin and binding observers, and stops both pulses, so no
     * callbacks touch this screen after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cleared so a timer can start again if startCountDown were called later.
        isTimerRunning = false;

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        try {
            CoinManager.getInstance().getUserLiveData().removeObservers(this);
            EnabledState.getInstance().unobserve(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (llBalance != null && llBalance.getAnimation() != null) {
            llBalance.clearAnimation();
        }
        if (llWechatWithdraw != null && llWechatWithdraw.getAnimation() != null) {
            llWechatWithdraw.clearAnimation();
        }

    }

    /**
     * Timer created by startCountDown; cancelled and nulled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    /**
     * Becomes true when a countdown reaches zero and stays true for the life of the screen, so
     * later loads leave out the timed card.
     */
    private boolean isAdLimited = false;


}
