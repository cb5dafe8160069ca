/*
 * Runs the chicken-raising home screen. It fetches index, user-status and mission data through
 * RaiseChickApi, turns them into IndexData and mission rows for the JsCallback view, and opens
 * activity dialogs and dialog fragments through a weakly held FragmentActivity. Shared state lives
 * in the ChickenStateViewModel singleton, and the LiveData observers registered in observeData
 * trigger reloads, timers and the feed or red-packet flow. Two CountDownTimers run: one counts
 * down mission cooldowns, and the other is a five-minute feed countdown that resumes from its
 * remaining time. The dataLoaded and hasLoaded flags gate maybeLoadStatus, so nothing happens
 * until the index has loaded; the first call then fetches user status, and later calls run the
 * feed or red-packet flow.
 */
package app.chicken.home;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetRPMissionTipActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedLoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import app.checkin.CheckInActivity;
import app.tabs.model.CheckinSettings;
import app.tabs.model.ApiResponse;
import app.tabs.model.RewardConfig;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import ads.api.AdListeners;
import ads.api.VideoEventHelper;

import app.core2.IdCardUtils;

import app.device.AdDispatcher;

import app.services.SdkCore;

import app.ad.ActivityConfig;

import app.model.user.CoinManager;

import app.callback2.ResultListener;
import app.chick.RaiseChickApi;

import app.reward3.FeedRewardConfig;

import solralia.SolraLia;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;

/**
 * 养鸡首页的数据加载与弹窗逻辑
 */
public class ChickenHomePresenter {

    /**
     * Receives every display update. Callbacks and timers call it directly, so it must outlive any
     * request or timer that this presenter starts.
     */
    private JsCallback view;
    /**
     * Held weakly so the presenter does not keep the activity alive. Every use checks get() for
     * null first, and a dialog or screen is skipped silently once the activity has been collected.
     */
    private WeakReference<FragmentActivity> activityRef;
    /**
     * Last coin balance seen from CoinManager. The observer compares against it, so
     * view.showBalance and the withdraw-row progress only update when the balance actually
     * changes.
     */
    private int coin = 0;
    /**
     * Badge count of feed that can be claimed. handleMissionBean recomputes it from scratch, and
     * the feedLive observer lowers it as feed is used.
     */
    private int feedCount = 0;        // 饲料数量
    /**
     * Feed countdown. It is replaced on every successful startFeedCountdown and nulled by
     * cancelCountDown.
     */
    private CountDownTimer countDownTimer;
    private boolean isTimerRunning = false;        // 饲料倒计时是否在运行
    /**
     * The three dialog fragments are created lazily on first use and reused afterwards. Their
     * isAdded checks keep each one from being shown twice at once.
     */
    private LoadingDialogFragment loadingDialog;
    private FeedLoadingDialogFragment feedLoadingDialog;
    private FeedTipDialogFragment feedTipDialog;
    // 任务冷却倒计时
    private CountDownTimer missionTimer;
    // 标记是否答题需要打开
    private boolean isAnswerDue = false;
    /**
     * Weight currently on screen. Each animation starts from this value, so an update animates
     * from the last shown weight to the new one; on the first run it starts from 0.
     */
    private float weight;
    /**
     * The running weight animator, if any. It is cancelled and replaced on every
     * updateWeightAnimation call.
     */
    private ValueAnimator weightAnimator;
    // 标记是否已经检查过状态（防止重复调用）
    private boolean isRedPacketChecked = false;
    /**
     * Set once the user-status request finishes, on success or on error. maybeLoadStatus fetches
     * status only while this is false.
     */
    public boolean hasLoaded;
    /**
     * Set after the first successful index load. It enables maybeLoadStatus and the index reload
     * triggered by the updating LiveData.
     */
    public boolean dataLoaded;

    private static final String TAG = "\u159e";

    // 标记是否已做过首次检查
    private boolean isFirstCheck = false;

    /**
     * 5 * 60 * 1000 = 300000 ms. onTick keeps this value current, so a cancelled countdown
     * restarts from where it stopped rather than from five minutes. onFinish resets it to 300000.
     */
    private long countdownMillis = 5 * 60 * 1000; // 剩余时间（毫秒）
    /**
     * Set in the countdown's onFinish and cleared only inside the runnable posted there. Any
     * startFeedCountdown call during that window does nothing.
     */
    private boolean isPaused = false; // 是否处于暂停状态

    /* ----------------------- 初始化方法 ----------------------- */
    public ChickenHomePresenter(JsCallback view, FragmentActivity activity) {
        this.view = view;
        this.activityRef = new WeakReference<>(activity);
    }

    /* ----------------------- 网络请求方法 ----------------------- */
    public void loadIndexData() {
        // On success the mission list is built in a fixed order: at most one withdraw row (type
        // 1), then the answer row (type 2), then three fixed rows inserted at the front. For
        // example, a response with both a coin-based withdraw row and an answer row yields types
        // [3, 4, 5, 1, 2]. The loading dialog is dismissed on both outcomes.
        RaiseChickApi.getInstance().fetchIndex(new ResultListener<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean data) {
                dismissLoading();
                IndexData indexData = new IndexData();
                if (data != null && null != data.getChick()) {
                    fillIndexData(indexData, data.getChick());

                    // 提现进度数据是否包含其中
                    boolean extraDrawMissionData = false;


                    // Coin-based withdraw row. It is built only when minidraw has remaining uses,
                    // and it tracks the current coin balance against the minidraw coin target. The
                    // coin observer in observeData later moves this row's progress.
                    List<IndexMissionData> indexMissionDataList = new ArrayList();
                    if (null != data.getChick().getAddtiondraw()) {
                        // 提现数据解析
                        IndexDataBean.ChickBean.AddtiondrawBean addtiondraw = data.getChick().getAddtiondraw();
                        if (null != addtiondraw.getMinidraw() && addtiondraw.getMinidraw().getRemain() > 0) {
                            IndexMissionData indexMissionData = new IndexMissionData();
                            indexMissionData.setType(1);
                            indexMissionData.setIconRes(R.drawable.withdraw_mission_icon);
                            indexMissionData.setRemain(addtiondraw.getRemain());
                            indexMissionData.setCurrentProgress(CoinManager.getInstance().getCoin());
                            indexMissionData.setTotalProgress(addtiondraw.getMinidraw().getCoin());
                            indexMissionDataList.add(indexMissionData);
                            extraDrawMissionData = true;
                        }
                    }

                    // Weight-based fallback withdraw row. It is used only when no coin-based row
                    // was added and the chick is flagged isaward. It is marked as chick data, so
                    // sendFeed updates it with the weight while the coin observer skips it.
                    if (!extraDrawMissionData && data.getChick().isIsaward()) {
                        IndexMissionData indexMissionData = new IndexMissionData();
                        indexMissionData.setType(1);
                        indexMissionData.setIconRes(R.drawable.withdraw_mission_icon);
                        IndexDataBean.ChickBean.AddtiondrawBean addtiondraw = data.getChick().getAddtiondraw();
                        // addtiondraw can be null on this path, so remain falls back to 0.
                        indexMissionData.setRemain(addtiondraw != null ? addtiondraw.getRemain() : 0);
                        indexMissionData.setCurrentProgress((float) data.getChick().getWeight());
                        indexMissionData.setTotalProgress(data.getChick().getAwardweight());
                        indexMissionData.setChickData(true);
                        indexMissionDataList.add(indexMissionData);
                    }

                    // 答题数据解析
                    if (null != data.getChick().getAnswer()) {
                        IndexDataBean.ChickBean.AnswerBean answerData = data.getChick().getAnswer();
                        IndexMissionData indexMissionData = new IndexMissionData();
                        indexMissionData.setType(2);
                        indexMissionData.setIconRes(R.drawable.answer_mission_icon);
                        indexMissionData.setFreezeseconds(answerData.getFreezeseconds());
                        indexMissionData.setRemain(answerData.getRemain());
                        indexMissionDataList.add(indexMissionData);
                    }

                    if (indexMissionDataList.size() > 0) {
                        indexData.setIndexMissionDataList(indexMissionDataList);
                    }
                }
                // Guarantees that a list exists even when the response had no chick data, so the
                // three fixed rows below are always present.
                if (null == indexData.getIndexMissionDataList()) {
                    indexData.setIndexMissionDataList(new ArrayList<>());
                }

                List<IndexMissionData> indexMissionDataList = indexData.getIndexMissionDataList();
                // Each insert at index 0 pushes the earlier rows right, so inserting 5, then 4,
                // then 3 leaves them ordered 3, 4, 5 ahead of the server rows.
                indexMissionDataList.add(0,
                        new IndexMissionData(5,
                                R.drawable.alipay_red_packet_group_icon));
                indexMissionDataList.add(0,
                        new IndexMissionData(4,
                                R.drawable.fight_speed_red_packet_group_icon));
                indexMissionDataList.add(0,
                        new IndexMissionData(3,
                                R.drawable.newcomer_red_packet_group_icon));

                // Marks the index as loaded before notifying the view. The two calls after it read
                // IndexData from ChickenStateViewModel, not the local object built here.
                ChickenHomePresenter.this.dataLoaded = true;
                view.onIndexDataLoaded(indexData);
                startMissionTimerIfNeeded();
                updateWeightDisplay();
            }

            @Override
            public void error(int code, String msg) {

                // On error, dataLoaded stays unchanged, so a failed first load keeps
                // maybeLoadStatus inactive.
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }

                dismissLoading();
            }
        });


    }

    /**
     * Copies the four chick fields into the display model. It does nothing if either argument is
     * null.
     */
    private void fillIndexData(IndexData indexData, IndexDataBean.ChickBean chickBean) {
        if (null != indexData && null != chickBean) {
            indexData.setWeight(chickBean.getWeight());
            indexData.setAwardweight(chickBean.getAwardweight());
            indexData.setFeed(chickBean.getFeed());
            indexData.setIsaward(chickBean.isIsaward());
        }
    }

    /**
     * Stores the home settings, then may launch the newcomer screen (when firstStatus is 1) or the
     * check-in screen. If neither screen takes over, it sets dirty, which re-enters
     * maybeLoadStatus; because hasLoaded is now true, that call proceeds to handleLoadedStatus.
     */
    public void loadUserStatus() {
        RaiseChickApi.getInstance().fetchNpSetting(new ResultListener<SolraLia>() {
            @Override
            public void onSuccess(SolraLia data) {
                boolean showFeedDialog = false;
                // Set before any branching so that the dirty-triggered maybeLoadStatus goes on to
                // the feed flow instead of fetching status again.
                hasLoaded = true;
                if (null != data && null != data.getNpsetting()) {
                    SolraLia.setHomeSettingModel(data.getNpsetting());
                    if (data.getNpsetting().getFirstStatus() == 1) {
                        double chickNpMoney = data.getChickNpMoney();
                        if (null != activityRef && activityRef.get() != null) {
                            Intent intent = new Intent(activityRef.get(), NewComerActivity.class);
                            intent.putExtra("chick_np_money", chickNpMoney);
                            activityRef.get().startActivity(intent);
                            // Only counts as shown when the activity was really started. It
                            // suppresses both the check-in launch and the dirty signal below.
                            showFeedDialog = true;
                        }
                    }

                    // 自动弹出签到弹窗
                    CheckinSettings checkinSettings = data.getNpsetting();
                    // Auto check-in requires all four conditions at once: auto-eject on, check-in
                    // open, countdown at 0, and at least one check-in remaining.
                    if (checkinSettings.isAutoEjectWindow() && checkinSettings.isCheckinIsOpen()
                            && checkinSettings.getCheckinCountdown() == 0 && checkinSettings.getCheckinRemain() > 0) {
                        if (!showFeedDialog) {
                            if (null != activityRef && activityRef.get() != null) {
                                CheckInActivity.launch(activityRef.get(), 20001);
                            }
                            // Returning here skips the dirty signal, so the feed or red-packet
                            // flow waits until something else sets dirty.
                            return;
                        }
                    }
                }

                if (!showFeedDialog) {
                    ChickenStateViewModel.getInstance().dirty.setValue(true);
                }
            }

            @Override
            public void error(int code, String msg) {

                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                // Even on failure the status counts as loaded and dirty is set, so the feed or
                // red-packet flow still runs without the settings.
                hasLoaded = true;
                ChickenStateViewModel.getInstance().dirty.setValue(true);
            }
        });
    }

    /**
     * When the flag is true, handleMissionBean also either opens the get-feed dialog or starts the
     * rewarded-ad claim after counting the feed.
     */
    public void loadMissionData(boolean isUpdateExtraDrawMissionTimer) {
        RaiseChickApi.getInstance().fetchMission(new ResultListener<MissionBean>() {
            @Override
            public void onSuccess(MissionBean data) {
                if (null != data) {
                    handleMissionBean(data, isUpdateExtraDrawMissionTimer);
                }
                dismissLoading();
            }

            @Override
            public void error(int code, String msg) {

                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                dismissLoading();
            }
        });
    }

    /**
     * Recomputes the feed badge and picks signType. signType starts at 3; it becomes 1 when
     * today's check-in is unclaimed or a ready type-4 mission exists, and 2 when a ready type-3
     * mission exists and it is not already 1. Trace: check-in day 2 with list[1] unclaimed worth 5
     * gives feedCount 5 and signType 1; a ready type 3 then adds 1, making 6, and signType stays
     * 1.
     */
    private void handleMissionBean(MissionBean missionBean, boolean isUpdateExtraDrawMissionTimer) {
        feedCount = 0;
        int signType = 3;
        if (null != missionBean.getCheckin()) {
            // Check-in days are 1-based, so subtracting 1 gives the list index. Days outside the
            // list are skipped.
            int day = missionBean.getCheckin().getDay() - 1;
            if (null != missionBean.getCheckin().getList() && day >= 0 && day < missionBean.getCheckin().getList().size()) {
                MissionBean.CheckinBean.ListBean listBean = missionBean.getCheckin().getList().get(day);
                if (!listBean.isIscheckin()) {
                    signType = 1;
                    feedCount = feedCount + listBean.getFeed();
                }
            }
        }

        // 获取饲料红包数据
        if (null != missionBean.getDaymissionlist()) {
            for (MissionBean.DaymissionlistBean daymission : missionBean.getDaymissionlist()) {
                // Only mission types 1, 3, 4 and 6 whose status is not 3 are counted. Type 1
                // passes this filter but matches none of the inner branches, so it adds nothing.
                if ((daymission.getType() == 3
                        || daymission.getType() == 4
                        || daymission.getType() == 1
                        || daymission.getType() == 6)
                        && daymission.getStatus() != 3) {


                    if (daymission.getType() == 5) {
                        if (daymission.getStatus() == 2) {
                            MissionBean.DaymissionlistBean.InfoData dataBean = daymission.getData();
                            if (null != dataBean) {
                                feedCount = feedCount + dataBean.getAwardcount();
                            }
                        }
                    } else {
                        // Missions still cooling down contribute no feed.
                        if (daymission.getFreezeseconds() <= 0) {
                            if (daymission.getType() == 3) {
                                feedCount = feedCount + 1;
                                if (signType != 1) {
                                    signType = 2;
                                }
                            } else if (daymission.getType() == 4) {
                                signType = 1;
                                feedCount = feedCount + 1;
                            } else if (daymission.getType() == 6
                                    && null != daymission.getData()) {
                                MissionBean.DaymissionlistBean.InfoData dataBean = daymission.getData();
                                feedCount = feedCount + dataBean.getAwardcount();
                            }
                        }
                    }
                }
            }
        }

        view.showFeedMark(feedCount);

        // 需要时弹出领取饲料弹窗
        if (isUpdateExtraDrawMissionTimer) {
            if (signType != 2) {
                openGetFeedDialog();
            } else {
                showFeedLoading();

                // The MMKV flag defaults to true, so the first claim on a device uses the
                // FeedRewardConfig tag and premium flag when a tag exists. Passing true as the
                // third argument clears the flag after a successful ad.
                if (MMKV.defaultMMKV().decodeBool("FIRST_LOAD_MISSION_TYPE_3_AD", true)) {
                    String rewardId = FeedRewardConfig.getInstance().getTag();
                    boolean isPremium = FeedRewardConfig.getInstance().hasFeedReward;
                    if (!StringUtils.isEmpty(FeedRewardConfig.getInstance().getTag())) {
                        requestAdReward(rewardId, isPremium, true);
                    } else {
                        requestAdReward("chicken_getfoddernow_reward", false, false);
                    }

                } else {
                    // Later claims always use the fixed reward id with isNeedWatchAd false.
                    requestAdReward("chicken_getfoddernow_reward", false, false);
                }
            }
        }
    }

    /* ----------------------- UI操作方法 ----------------------- */
    public void updateWeightDisplay() {
        // Picks one of three texts from ChickenStateViewModel's IndexData. If the award is
        // available and the target has been reached, it shows awardweight/10 as a whole number
        // plus ".00". If the award is available but not reached, it shows weight/10 to two
        // decimals and is the only case that sets isWithdrawal. If the award is not available, it
        // shows the hadWithdrawal string and sets isCheckedIn. The weight animation then follows
        // in the matching mode.
        IndexData data = ChickenStateViewModel.getInstance().getIndexData();
        if (null != data) {
            boolean isWithdrawal = false;
            boolean isCheckedIn = false;
            SpannableString awardText = null;
            if (null != data && data.isIsaward()) {
                if (data.getWeight() >= data.getAwardweight()) {
                    // awardweight appears to be an int, so the division truncates: awardweight 205
                    // gives "20.00" followed by the decoded unit string.
                    String awardTextStr = data.getAwardweight() / 10 + ".00" + (null != activityRef && activityRef.get() != null ? Base64Utils.decodeStr(activityRef.get().getString(R.string.yuan)) : "");
                    awardText = new SpannableString(awardTextStr);
                    // The integer part is sized 21sp and bold, and the rest is 15sp. For "20.00…",
                    // indexOf(".") is 2, so the first span covers characters 0 to 2.
                    awardText.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21)), 0, awardTextStr.substring(0, awardTextStr.indexOf(".")).length(),
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    awardText.setSpan(new StyleSpan(Typeface.BOLD), 0, awardTextStr.substring(0, awardTextStr.indexOf(".")).length(),
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    awardText.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), awardTextStr.substring(0, awardTextStr.indexOf(".")).length(),
                            awardTextStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    isCheckedIn = false;

                } else {
                    // BigDecimal of the double, divided by 10 at scale 2 with HALF_UP rounding.
                    // For example, weight 123.456 gives "12.35".
                    String awardTextStr = new BigDecimal(data.getWeight()).divide(BigDecimal.TEN, 2, BigDecimal.ROUND_HALF_UP).toPlainString();
                    if (!StringUtils.isEmpty(awardTextStr) && awardTextStr.contains(".")) {
                        String[] split = awardTextStr.split("\\.");
                        // toPlainString at scale 2 always contains one dot, so the split yields
                        // two parts and the spans use the length of split[0] as the boundary.
                        if (split.length == 2) {
                            awardTextStr = split[0] + "." + split[1] + (null != activityRef && activityRef.get() != null ? Base64Utils.decodeStr(activityRef.get().getString(R.string.yuan)) : "");
                            awardText = new SpannableString(awardTextStr);
                            awardText.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21)), 0, split[0].length(),
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            awardText.setSpan(new StyleSpan(Typeface.BOLD), 0, split[0].length(),
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            awardText.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), split[0].length(),
                                    awardTextStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                    }
                    isCheckedIn = false;
                    isWithdrawal = true;
                }
            } else {
                if (null != activityRef && activityRef.get() != null) {
                    // Built only when the activity is still alive; otherwise awardText stays null
                    // and is passed to the view as null.
                    awardText = new SpannableString(Base64Utils.decodeStr(activityRef.get().getResources().getString(R.string.hadWithdrawal)));
                }
                isCheckedIn = true;
            }
            view.showWithdrawInfo(awardText, isWithdrawal, isCheckedIn);
            updateWeightAnimation(isWithdrawal);
        }
    }

    /**
     * Only one mission timer exists at a time. Restarting it discards the previous timer together
     * with its tick history, so cooldowns are not decremented twice.
     */
    private void startMissionCountdown(int seconds) {
        // 取消已有计时器（避免重复创建）
        if (missionTimer != null) {
            missionTimer.cancel();
            missionTimer = null;
        }

        lastTickMillis = -1;
        // 计时器参数：总时间（seconds*1000ms），间隔（1秒 = 1000ms）
        missionTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // 计算间隔秒数（兼容不同间隔，也可直接传1秒）
                int skipSeconds;
                // The first tick subtracts 1 second. Later ticks subtract the whole seconds
                // elapsed since the previous tick, with a minimum of 1. For example, a previous
                // tick at 58000 and a current one at 55900 differ by 2100 ms, giving 2, so a
                // delayed tick still catches up.
                if (lastTickMillis == -1) {
                    lastTickMillis = millisUntilFinished;
                    skipSeconds = 1; // 第一次调用，默认减1秒
                } else {
                    skipSeconds = (int) Math.max(1, Math.abs((lastTickMillis - millisUntilFinished) / 1000));
                    lastTickMillis = millisUntilFinished;
                }

                // 遍历状态中的任务，计数freezeseconds
                if (null != ChickenStateViewModel.getInstance().getIndexData()
                        && null != ChickenStateViewModel.getInstance().getIndexData().getIndexMissionDataList()) {

                    for (int i = 0; i < ChickenStateViewModel.getInstance().getIndexData().getIndexMissionDataList().size(); i++) {

                        IndexMissionData missionData = ChickenStateViewModel.getInstance().getIndexData().getIndexMissionDataList().get(i);
                        // Types 3, 4 and 5 are fixed rows with no cooldown, and status 3 rows are
                        // excluded. Each changed row is refreshed on its own by index.
                        if (missionData.getType() != 3
                                && missionData.getType() != 4
                                && missionData.getType() != 5
                                && missionData.getStatus() != 3
                                && missionData.getFreezeseconds() > 0) {

                            missionData.setFreezeseconds(missionData.getFreezeseconds() - skipSeconds);
                            if (missionData.getFreezeseconds() <= 0) {
                                // Status 1 marks the row as available once its cooldown reaches 0
                                // or less.
                                missionData.setStatus(1);
                            }

                            view.refreshItem(i, "更新时间");

                            // 当答题倒计时结束时才弹出答题弹窗
                            if (missionData.getType() == 2) {
                                if (missionData.getFreezeseconds() <= 0) {
                                    // 标记为答题需要打开
                                    if (!isAnswerDue) {
                                        isAnswerDue = true;
                                        view.postAfterAnimation(() -> {
                                            isAnswerDue = false;
                                            openAnswerIfReady();
                                            view.refreshData();
                                        });
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                // 倒计时结束，仍在冷却的任务直接置为可完成
                if (null != ChickenStateViewModel.getInstance().getIndexData()
                        && null != ChickenStateViewModel.getInstance().getIndexData().getIndexMissionDataList()) {

                    for (int i = 0; i < ChickenStateViewModel.getInstance().getIndexData().getIndexMissionDataList().size(); i++) {

                        IndexMissionData missionData = ChickenStateViewModel.getInstance().getIndexData().getIndexMissionDataList().get(i);
                        if (missionData.getType() != 3
                                && missionData.getType() != 4
                                && missionData.getType() != 5
                                && missionData.getStatus() != 3
                                && missionData.getFreezeseconds() > 0) {

                            missionData.setFreezeseconds(0);
                            missionData.setStatus(1);

                            view.refreshItem(i, "更新时间");

                            if (missionData.getType() == 2
                                    && missionData.getFreezeseconds() <= 0
                                    && !isAnswerDue) {
                                isAnswerDue = true;
                                view.postAfterAnimation(() -> {
                                    isAnswerDue = false;
                                    openAnswerIfReady();
                                    view.refreshData();
                                });
                            }
                        }
                    }
                }
            }
        };
        missionTimer.start();
    }

    /**
     * A value of -1 means no tick has happened yet since the current mission timer was created.
     */
    private long lastTickMillis = -1;

    /**
     * 答题次数有剩余且冷却结束时，打开答题弹窗
     */
    public void openAnswerIfReady() {
        // Reads the type-2 (answer) remaining count and cooldown from ChickenStateViewModel, not
        // from the timer's local values.
        if (ChickenStateViewModel.getInstance().getRemain(2) > 0) {
            int remainSec = ChickenStateViewModel.getInstance().getFreezeSeconds(2);
            if (remainSec > 0) {
                // 冷却中，直接返回
                return;
            }

            openAnswerAward();
        }
    }

    /**
     * Animates the displayed weight over 3 seconds from the last shown value to the IndexData
     * weight. Each frame rounds the weight to 2 decimals HALF_UP and strips trailing zeros, so
     * 12.50 shows as "12.5" and 12.00 as "12". Extra-draw mode shows "12.5g/200g"; otherwise the
     * text comes from the ckWeight format string. The progress value passed to the view is the
     * weight truncated to an int.
     */
    public void updateWeightAnimation(boolean isExtraDraw) {
        IndexData indexData = ChickenStateViewModel.getInstance().getIndexData();
        // Stops the previous animator so that only one writes to weight. The new animation starts
        // from wherever the old one stopped.
        if (null != weightAnimator) {
            weightAnimator.pause();
            weightAnimator.cancel();
            weightAnimator = null;
        }
        if (null != indexData) {
            weightAnimator = ValueAnimator.ofFloat(weight, (float) indexData.getWeight());
            weightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    weight = (float) animation.getAnimatedValue();

                    String weightText = new BigDecimal(weight).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();

                    StringBuilder weightSpannableStringBuilder = new StringBuilder();
                    if (isExtraDraw) {
                        int awardWeight = indexData.getAwardweight();
                        if (null != activityRef && activityRef.get() != null) {
                            String weightSpannableString = weightText + "g" + "/" + awardWeight + "g";
                            weightSpannableStringBuilder.append(weightSpannableString);

                        }
                    } else {
                        if (null != activityRef && activityRef.get() != null) {
                            weightSpannableStringBuilder.append(String.format(activityRef.get().getResources().getString(R.string.ckWeight), weightText));
                        }
                    }
                    view.updateProgress(weightSpannableStringBuilder, isExtraDraw, (int) weight, indexData.getAwardweight());
                }
            });

            weightAnimator.setDuration(3000);
            weightAnimator.start();
        }
    }

    /**
     * The MMKV counter decides the dialog. At 3 or more the withdraw dialog opens; below 3 the tip
     * dialog receives how many are still needed, for example 1 recorded gives 2.
     */
    public void showWithdrawDialog(boolean isUpdateExtraDrawMissionTimer) {
        int position = MMKV.defaultMMKV().decodeInt("GET_RED_PACKET_RECORD_KEY", 0);
        if (position >= 3) {
            // 提现弹窗
            if (null != activityRef && activityRef.get() != null) {
                Intent intent = new Intent(activityRef.get(), WithDrawActivityDialog.class);
                intent.putExtra("isUpdateExtraDrawMissionTimer", isUpdateExtraDrawMissionTimer);
                activityRef.get().startActivity(intent);
            }
        } else {
            if (null != activityRef && activityRef.get() != null) {
                GetRPMissionTipActivityDialog.start(activityRef.get(), 3 - position, isUpdateExtraDrawMissionTimer);
            }
        }
    }

    public void openRedPacketFeed() {
        if (null != activityRef && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), RedPacketFeedActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    public void openRedPacketFeedList() {
        if (null != activityRef && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), RedPacketFeedActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    private void openExtraRedPacket() {
        if (null != activityRef && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), ExtraRedPacketActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    private void openAnswerAward() {
        if (null != activityRef && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), AnswerAwardActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    public void openGetFeedDialog() {
        if (null != activityRef && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), GetFeedActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    /**
     * @param isNeedWatchAd 置为false可以免看广告调用该接口
     */
    public void requestAdReward(String rewardId, boolean isNeedWatchAd, boolean isUpdateFirstLoadStatus) {
        if (null != activityRef && activityRef.get() != null) {
            ActivityConfig activityConfig = new ActivityConfig(activityRef.get());
            activityConfig.setPremium(isNeedWatchAd);
            activityConfig.setDescription(rewardId);

            SdkCore.getAdService().showRewardAd(activityConfig, new AdListeners.VideoListener() {
                // Captured from onVideoShow. It stays null if onResponse arrives without any show
                // callback, in which case the encrypted name is also null.
                public String videoShowName;

                @Override
                public void onVideoShow(String name) {
                    videoShowName = name;
                }

                @Override
                public void onResponse(boolean success, String error) {
                    if (success) {
                        int cur = AdDispatcher.readSavedCount(isNeedWatchAd ? 5 : 4); //获取广告展示数
                        String adShowRank = videoShowName != null ? QfqAESUtil.encrypt(videoShowName) : null;
                        if (!isNeedWatchAd) {
                            // Records are loaded only for the free (no-watch) path, using the same
                            // saved count and encrypted name.
                            IdCardUtils.loadRecords(error, cur, 4, adShowRank);
                        }
                        claimFeedReward(error, cur, isNeedWatchAd ? 5 : 4, adShowRank, 3);

                        // Clearing the flag sends later claims in handleMissionBean to the default
                        // reward id. The server member flag is set with the same values.
                        if (isUpdateFirstLoadStatus) {
                            MMKV.defaultMMKV().encode("FIRST_LOAD_MISSION_TYPE_3_AD", false);
                            RaiseChickApi.getInstance().setMemberFlag(error, videoShowName);
                        }
                    } else {
                        dismissFeedLoading();
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                }

                @Override
                public void onRewardVerify() {
                    // Each ad lifecycle callback is forwarded to VideoEventHelper together with
                    // this listener.
                    VideoEventHelper.onVideoStart(this);
                }

                @Override
                public void onVideoSkip() {
                    VideoEventHelper.onVideoEnd(this);
                }

                @Override
                public void onAdVideoBarClick() {
                    VideoEventHelper.onVideoClose(this);
                }
            });

        } else {
            // Without an activity no ad can be shown, so the loading dialog opened by
            // handleMissionBean is closed here.
            dismissFeedLoading();
        }
    }

    /**
     * Sends the claim and maps signType to a statistics source label: 1 and 2 come from decoded
     * string resources, while 3 and 4 are literals. Any other value, or a dead activity for 1 or
     * 2, leaves the source empty and no event is sent. A positive feed amount queues the tip
     * dialog after the current animation and adds the feed to ChickenStateViewModel.
     */
    public void claimFeedReward(
            String rewardVerify, Integer drawCount,
            Integer type, String adShowName, int signType) {
        RaiseChickApi.getInstance().fetchTodayMissionAward(
                rewardVerify, drawCount, type, adShowName, signType,
                new ResultListener<GetFeedResultBean>() {
                    @Override
                    public void onSuccess(GetFeedResultBean response) {
                        // The feed loading dialog is closed on both outcomes, before any other
                        // handling.
                        dismissFeedLoading();
                        String source = "";
                        if (null != response) {
                            switch (signType) {
                                case 1:
                                    if (null != activityRef && activityRef.get() != null) {
                                        source = Base64Utils.decodeStr(activityRef.get().getString(R.string.get_it_once_a_day));
                                    }
                                    break;

                                case 2:
                                    if (null != activityRef && activityRef.get() != null) {
                                        source = Base64Utils.decodeStr(activityRef.get().getString(R.string.take_it_3_times_a_day));
                                    }
                                    break;

                                case 3:
                                    source = "看广告领取";
                                    break;

                                case 4:
                                    source = "免广告领取";
                                    break;

                            }


                            if (!StringUtils.isEmpty(source)) {
                                QfqStatistics.create("chickenGetFodder").params("chicken_getfodder_number", response.getFeed())
                                        .params("chicken_getfodder_source", source).send();
                            }
                        }
                        if (null != response && response.getFeed() > 0) {
                            view.postAfterAnimation(() -> {
                                showFeedTip(response.getFeed());
                            });
                            ChickenStateViewModel.getInstance().addFeed(response.getFeed(), true);

                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        dismissFeedLoading();
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg + "");
                        }
                    }
                });
    }


    /**
     * The fragment is shown only if it is not already added and the fragment manager has not been
     * destroyed, which avoids a second show or a show on a dead activity.
     */
    public void showLoading() {
        if (null != activityRef && activityRef.get() != null) {
            if (null == loadingDialog) {
                loadingDialog = new LoadingDialogFragment();
            }
            if (!loadingDialog.isAdded() && !activityRef.get().getSupportFragmentManager().isDestroyed()) {
                loadingDialog.show(activityRef.get().getSupportFragmentManager(), "loading");
            }
        }
    }

    public void dismissLoading() {
        // Does nothing when the dialog was never created or is not attached, so request callbacks
        // can call this unconditionally.
        if (null != loadingDialog && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void showFeedLoading() {
        if (null != activityRef && activityRef.get() != null) {
            if (null == feedLoadingDialog) {
                feedLoadingDialog = new FeedLoadingDialogFragment();
            }
            if (!feedLoadingDialog.isAdded() && !activityRef.get().getSupportFragmentManager().isDestroyed()) {
                feedLoadingDialog.show(activityRef.get().getSupportFragmentManager(), "feedLoading");
            }
        }
    }

    private void dismissFeedLoading() {
        if (null != feedLoadingDialog) {
            if (feedLoadingDialog.isAdded()) {
                feedLoadingDialog.dismiss();
            }
        }
    }

    /**
     * All observers are tied to the given lifecycle owner and stop with it. A null owner registers
     * nothing.
     */
    public void observeData(LifecycleOwner lifecycleOwner) {
        if (null == lifecycleOwner) {
            return;
        }
        CoinManager.getInstance().observeUser(lifecycleOwner, new Observer<ApiResponse<RewardConfig>>() {
            @Override
            public void onChanged(ApiResponse<RewardConfig> rewardConfigApiResponse) {
                if (null != rewardConfigApiResponse && rewardConfigApiResponse.ext != null) {
                    // A balance change first updates the display, then the first coin-based
                    // withdraw row. If the new balance is above that row's progress, the row is
                    // bumped in place; otherwise the whole index is reloaded. For example,
                    // progress 800 and coin 1000 updates the row, while coin 500 triggers
                    // loadIndexData.
                    if (coin != rewardConfigApiResponse.ext.getCoin()) {
                        coin = rewardConfigApiResponse.ext.getCoin();

                        view.showBalance(coin);

                        // 判断提现进度，若可提现，需再更新状态
                        IndexData indexData = ChickenStateViewModel.getInstance().getIndexData();
                        if (null != indexData && null != indexData.getIndexMissionDataList()) {
                            for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
                                IndexMissionData indexMissionData = indexData.getIndexMissionDataList().get(i);

                                if (indexMissionData.getType() == 1
                                        && !indexMissionData.isChickData()) {

                                    if (indexMissionData.getCurrentProgress() < coin) {
                                        indexMissionData.setCurrentProgress(coin);
                                        view.refreshItem(i, null);
                                    } else {
                                        loadIndexData();
                                    }
                                    // Only the first coin-based type-1 row is handled.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        });

        // 状态更新监听
        ChickenStateViewModel.getInstance().finished.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean finished) {
                if (finished) {
                    updateWeightDisplay();
                }
            }
        });

        // 倒计时更新监听
        ChickenStateViewModel.getInstance().freezing.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean freezing) {
                if (freezing) {
                    startMissionTimerIfNeeded();
                }
            }
        });

        // 状态数据更新监听
        ChickenStateViewModel.getInstance().dirty.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean dirty) {
                if (dirty) {
                    maybeLoadStatus();
                }
            }
        });

        // 状态更新监听
        ChickenStateViewModel.getInstance().enabled.observe(lifecycleOwner, (enabled) -> {
            // Enabled stops the feed countdown; disabled starts or resumes it.
            if (enabled) {
                cancelCountDown();
            } else {
                startFeedCountdown();
            }
        });

        ChickenStateViewModel.getInstance().updating.observe(lifecycleOwner, (updating) -> {
            if (updating) {
                // A reload is requested only after the first index load, so early signals cannot
                // start a second initial load.
                if (dataLoaded) {
                    loadIndexData();
                }
            }
        });

        ChickenStateViewModel.getInstance().selectedIndex.observe(lifecycleOwner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // -1 means no row is selected.
                if (null != integer && integer != -1) {
                    if (null != view) {
                        view.refreshItem(integer, null);
                    }
                }
            }
        });

        ChickenStateViewModel.getInstance().feedLive.observe(lifecycleOwner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer reduceCount) {
                if (null != reduceCount && reduceCount > 0) {

                    // The badge is decreased only while it shows a positive count.
                    if (feedCount > 0) {
                        feedCount = feedCount - reduceCount;
                        if (null != view) {
                            view.showFeedMark(feedCount);
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the index again but copies only the chick's feed count into ChickenStateViewModel.
     * Errors are ignored.
     */
    public void refreshCoin() {
        RaiseChickApi.getInstance().fetchIndex(new ResultListener<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean data) {
                if (null != data && null != data.getChick()) {
                    ChickenStateViewModel.getInstance().setFeed(data.getChick().getFeed());
                }
            }

            @Override
            public void error(int code, String msg) {
            }
        });
    }

    /**
     * Resets the coin on the server, then reloads the whole index. On error a generic message is
     * used when the server sent none.
     */
    public void refreshCoinDisplay() {
        RaiseChickApi.getInstance().resetCoin(new ResultListener() {
            @Override
            public void onSuccess(Object response) {
                loadIndexData();
            }

            @Override
            public void error(int code, String msg) {

                if (StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort("resetCoin error");
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * Refreshes the view data before opening the success dialog.
     */
    public void showFeedSuccessDialog() {
        view.refreshData();
        if (null != activityRef && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), FeedSuccessActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    public void startFeedCountdown() {
        // The guards run in order: paused, already running, then no remaining count of type 1
        // while missions are incomplete. So the countdown starts only when that count is positive
        // or all missions are complete.
        if (isPaused) {
            // 注意：isPaused = true 时，时间不重置，也不倒计时
            return;
        }

        if (isTimerRunning) {
            return; // 防止重复启动
        }

        if (ChickenStateViewModel.getInstance().getRemain(1) <= 0
                && !ChickenStateViewModel.getInstance().isMissionsComplete()) {
            return;
        }

        // Clears any leftover timer before the new one starts from countdownMillis.
        cancelCountDown();

        try {
            // 以剩余时间 countdownMillis 开始倒计时
            countDownTimer = new CountDownTimer(countdownMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    countdownMillis = millisUntilFinished; // 更新剩余时间
                }

                @Override
                public void onFinish() {
                    // Resets to five minutes and pauses. While the posted runnable calls
                    // tryOpenExtraRedPacket, isPaused is still true, so any startFeedCountdown
                    // reached through handleFirstCheck returns at once; the countdown restarts
                    // only on a later call.
                    countdownMillis = 5 * 60 * 1000;
                    isPaused = true;
                    isTimerRunning = false;

                    view.postAfterAnimation(() -> {
                        // 倒计时结束检查是否打开额外红包弹窗
                        tryOpenExtraRedPacket();
                        isPaused = false;
                        view.refreshData();
                    });
                }
            }.start();
            // Marked running only after start() returns; if construction throws, the flag is reset
            // in the catch block.
            isTimerRunning = true;
        } catch (Exception e) {
            e.printStackTrace();
            isTimerRunning = false;
        }
    }

    /**
     * countdownMillis is not touched here, so the next start resumes from the remaining time.
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        isTimerRunning = false;
    }

    /**
     * 尝试打开额外红包弹窗
     * - 如果剩续红包计数大于0，则打开弹窗
     * - 否则检查是否首次并决定是否打开答题弹窗
     *
     * @return true表示打开了额外红包
     */
    public boolean tryOpenExtraRedPacket() {
        if (ChickenStateViewModel.getInstance().getRemain(1) > 0) {
            openExtraRedPacket();
            return true;
        } else {
            handleFirstCheck();
            return false;
        }
    }

    /**
     * 处理首次检查逻辑：首次尝试打开答题弹窗，之后启动饲料倒计时
     */
    private void handleFirstCheck() {
        // isFirstCheck is never reset in this class, so the answer path runs only on the first
        // call for each presenter instance.
        if (!isFirstCheck) {
            isFirstCheck = true; // 标记首次完成
            openAnswerIfReady();
        } else {
            startFeedCountdown();
        }
    }

    /**
     * The first call tries the extra red packet and, if none opened, starts the countdown. Trace
     * with nothing remaining: tryOpenExtraRedPacket reaches handleFirstCheck, which opens the
     * answer dialog if ready and returns false, and then startFeedCountdown runs. Later calls go
     * straight to handleFirstCheck, which then only starts the countdown.
     */
    private void handleRedPacketFlow() {
        if (!isRedPacketChecked) {  // 检查是否已处理
            isRedPacketChecked = true;  // 立即标记为已检查
            if (!tryOpenExtraRedPacket()) {  // 尝试打开额外红包
                startFeedCountdown();
            }
        } else {
            handleFirstCheck();
        }
    }

    public void maybeLoadStatus() {
        // Nothing runs before the index has loaded. The first call fetches user status, whose
        // success or error sets dirty and leads back here with hasLoaded true.
        if (dataLoaded) {
            if (!hasLoaded) {
                loadUserStatus();
            } else {
                handleLoadedStatus();
            }
        }
    }

    // 有饲料时先喂食，否则走红包流程
    private void handleLoadedStatus() {
        // Feed in stock is used first, after the current animation; only with no feed does the
        // red-packet flow run.
        if (ChickenStateViewModel.getInstance().getFeed() > 0) {
            view.postAfterAnimation(() -> feedChicken());
        } else {
            handleRedPacketFlow();
        }
    }

    /**
     * 任务启动倒计时
     */
    public void startMissionTimerIfNeeded() {
        // A single timer covers all rows, sized to the longest cooldown plus 2 seconds. For
        // example, cooldowns of 30 and 90 give a 92-second timer, and each tick decrements every
        // cooling row.
        IndexData indexData = ChickenStateViewModel.getInstance().getIndexData();
        if (null != indexData && indexData.getIndexMissionDataList() != null) {
            int maxRemain = 0;
            for (IndexMissionData data : indexData.getIndexMissionDataList()) {
                if (data.getFreezeseconds() > 0) {
                    maxRemain = Math.max(maxRemain, data.getFreezeseconds());
                }
            }
            if (maxRemain > 0) {
                maxRemain = maxRemain + 2; // 加2秒缓冲
                startMissionCountdown(maxRemain);
            }
        }
    }

    public void showFeedTip(int addFeedCount) {
        // The reused dialog gets a fresh close listener on every call. Closing it refreshes the
        // view and then feeds after the animation. A count of 0 or less only refreshes.
        if (addFeedCount > 0) {
            // 饲料提示弹窗关闭后喂食
            if (null == feedTipDialog) {
                feedTipDialog = new FeedTipDialogFragment();
            }
            feedTipDialog.setCloseListener(new FeedTipDialogFragment.CloseListener() {
                @Override
                public void close() {
                    view.refreshData();
                    view.postAfterAnimation(() -> {
                        sendFeed();
                    });
                }
            });
            if (!feedTipDialog.isAdded()) {
                if (null != activityRef && activityRef.get() != null) {
                    if (!activityRef.get().getSupportFragmentManager().isDestroyed()) {
                        feedTipDialog.showWithCount(activityRef.get().getSupportFragmentManager(), "getFeedTipsDialogFragment", addFeedCount);
                    }
                }
            }
        } else {
            view.refreshData();
        }
    }

    public void sendFeed() {
        IndexData indexData = ChickenStateViewModel.getInstance().getIndexData();
        // Feeds only when the local IndexData holds feed; otherwise it just refreshes. The phone
        // vibrates for 500 ms when the VIBRATE permission is granted.
        if (null != indexData && indexData.getFeed() > 0) {
            if (PermissionUtils.isGranted(android.Manifest.permission.VIBRATE)) {
                VibrateUtils.vibrate(500);
            }
            RaiseChickApi.getInstance().fetchFeed(new ResultListener<FeedResultBean>() {
                @Override
                public void onSuccess(FeedResultBean data) {
                    // Feed in ChickenStateViewModel is reset as soon as the request succeeds,
                    // before the response is checked. The returned weight and added weight then
                    // redraw the withdraw text and animation.
                    ChickenStateViewModel.getInstance().resetFeed();
                    if (null != data && null != indexData) {
                        indexData.setWeight(data.getWeight());
                        indexData.setAddWeight(data.getAddweight());
                        updateWeightDisplay();
                    }

                    // 更新提现进度
                    if (null != indexData && !indexData.getIndexMissionDataList().isEmpty()) {
                        for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
                            IndexMissionData indexMissionData = indexData.getIndexMissionDataList().get(i);
                            if (indexMissionData.getType() == 1) {
                                if (indexMissionData.isChickData()) {
                                    indexMissionData.setCurrentProgress((float) indexData.getWeight());
                                    view.refreshItem(i, null);
                                }
                            }
                        }
                    }
                    view.playEatAnimation();
                }

                @Override
                public void error(int code, String msg) {
                    if (!StringUtils.isEmpty(msg)) {
                        ToastUtils.showShort(msg);
                    }
                    // After a failed feed, the feed count is re-read from the server.
                    refreshCoin();
                }
            });
        } else {
            view.refreshData();
        }
    }

    /**
     * Delegates to sendFeed, which does its own feed check.
     */
    private void feedChicken() {
        sendFeed();
    }
}
