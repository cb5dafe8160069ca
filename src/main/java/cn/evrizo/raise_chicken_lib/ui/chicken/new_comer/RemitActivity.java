/*
 * Shows a remittance-progress screen: it reads a money amount from the intent, fills a three-row
 * progress list and at once requests a reward or full-screen video ad. A CountDownTimer advances
 * the highlighted row every two seconds while the activity is resumed; it stops on pause and
 * resumes from the remaining time. When the ad reports success, the reward is recorded and
 * submitted and a result dialog is shown. After the dialog closes, or on any failure, the home
 * settings are refetched and the activity finishes. The back key is swallowed, so the screen can
 * only close through that flow.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter.RemitProcessAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.checkin.CheckInActivity;
import app.tabs.model.CheckinSettings;
import app.tabs.ads.AdLauncher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.common.pub.activity.base.BaseToolbarActivity;

import app.core2.IdCardUtils;

import app.device.AdDispatcher;

import annotations.NullableMarker;

import config.ConfigAnnotation;

import app.model.user.CoinManager;

import app.core3.AdLoader;

import solralia.SolraLia;

import ad.feed.AdConfig2;
import ad.feed.AdHelper;
import ad.feed.VideoShowStringListener;

import app.callback2.ResultListener;

import app.chick.RaiseChickApi;

import app.chicken.home.ChickenStateViewModel;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;

public class RemitActivity extends BaseToolbarActivity {

    private TextView titleText;
    private TextView accountLabelText;
    private TextView accountContentText;
    private NestedScrollView scrollView;
    private TextView moneyText;
    private TextView unitText;
    private RecyclerView processRecycler;
    private RemitProcessAdapter adapter;
    private List<RemitProcessBean> processList;
    /**
     * Time left in the progress countdown; each tick overwrites it, so a restart after a pause
     * continues from where it stopped, and it is set to zero once the countdown finishes.
     */
    private long remainingMillis = 6000;
    private CountDownTimer countDownTimer;
    private ValueAnimator animator;
    /**
     * Index of the row currently marked active; it is kept across pause and resume, so a restarted
     * timer continues from the same row.
     */
    private int tickCount = 0;
    /**
     * Set just before each timer start so that the tick fired immediately on start is skipped.
     */
    private boolean counting = false;

    @Override
    public void onDestroy() {
        // The countdown needs no cancelling here because onPause, which runs before onDestroy,
        // already cancels it.
        super.onDestroy();
        if (animator != null) {
            if (animator.isRunning()) {
                animator.pause();
                animator.cancel();
            }
            animator = null;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the back key as handled, and onBackPressed is also empty, so the
        // user cannot leave while the ad and reward flow is running.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The cancelled timer is dropped, and remainingMillis keeps its last tick value; for
        // example, a pause after the tick at 4000 ms leaves 4000, and onResume starts a new 4000
        // ms timer.
        cancelCountDown();
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After onFinish sets remainingMillis to zero, resuming does not start the countdown
        // again.
        if (remainingMillis > 0) {
            startCountDown();
        }
        if (animator != null) {
            animator.resume();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remit;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initContent(@Nullable @NullableMarker Bundle savedInstanceState) {
        initViews();
        init();
    }

    private void init() {
        if (getIntent() != null) {
            String money = getIntent().getStringExtra("money");
            if (!StringUtils.isEmpty(money)) {
                moneyText.setText(money);
            }
        }
        // Rows are appended to any existing list, so calling init twice would add the three rows
        // twice.
        if (processList == null) {
            processList = new ArrayList<>();
        }
        // Status 1 marks the active row and 0 a waiting row; the countdown later sets 2 on rows it
        // has passed.
        processList.add(new RemitProcessBean(1, Base64Utils.decodeStr("5omT5qy+55Sz6K+35bey5o+Q5Lqk"), 1));
        processList.add(new RemitProcessBean(2, Base64Utils.decodeStr("55Sz6K+35oiQ5Yqf77yM5omT5qy+5aSE55CG5Lit"), 0));
        processList.add(new RemitProcessBean(3, Base64Utils.decodeStr("6KeG6aKR6L+H5ZCO5Y2z5Y+v5Yiw6LSm"), 0));
        // The adapter exists at this point only because initViews runs before init in initContent.
        if (adapter != null) {
            adapter.setRemitList(processList);
        }
        loadRewardAd();
    }

    private void initViews() {
        titleText = findViewById(R.id.tv_remit_title);
        accountLabelText = findViewById(R.id.tv_account);
        accountContentText = findViewById(R.id.tv_account_content);
        accountContentText.setText(Base64Utils.decodeStr(getString(R.string.loose_change)));
        accountLabelText.setText(Base64Utils.decodeStr(getString(R.string.entry_account)));
        scrollView = findViewById(R.id.scroll_view);
        moneyText = findViewById(R.id.tv_money);
        processRecycler = findViewById(R.id.rv_process);
        processRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Separates the progress rows with a 20 dp linear decoration.
        processRecycler.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(20), 1, false));
        adapter = new RemitProcessAdapter(this);
        processRecycler.setAdapter(adapter);
        titleText.setText(Base64Utils.decodeStr(getString(R.string.remitting)));
        unitText = findViewById(R.id.tv_unit);
        unitText.setText(Base64Utils.decodeStr(getString(R.string.yuan)));
    }

    private void startCountDown() {
        // With the default 6000 ms and a 2000 ms interval, the skipped start tick is followed by
        // ticks near 2000 and 4000 ms, then onFinish near 6000 ms.
        countDownTimer = new CountDownTimer(remainingMillis, 2000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                // The first tick arrives right after start and is skipped
                if (counting) {
                    counting = false;
                    return;
                }
                try {
                    // Marks the current row done and the next one active; for example, the first
                    // counted tick sets row 0 to 2, row 1 to 1 and tickCount to 1. The bounds
                    // checks stop an index past the third row from being touched.
                    if (tickCount >= 0 && tickCount < processList.size()) {
                        processList.get(tickCount).setStatus(2);
                        if (adapter != null) {
                            // The payload lets the adapter rebind only this row instead of the
                            // whole item.
                            adapter.notifyItemChanged(tickCount, "更新进度");
                        }
                    }
                    tickCount++;
                    if (tickCount >= 0 && tickCount < processList.size()) {
                        processList.get(tickCount).setStatus(1);
                        if (adapter != null) {
                            adapter.notifyItemChanged(tickCount, "更新进度");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                if (animator != null && animator.isRunning()) {
                    animator.pause();
                    animator.cancel();
                    animator = null;
                }
                // Zeroing the time keeps onResume from restarting a finished countdown.
                remainingMillis = 0;
                try {
                    // The last row is forced to finished with new text, whichever row the ticks
                    // reached; on an empty list get(-1) throws and the catch absorbs it.
                    int index = processList.size() - 1;
                    RemitProcessBean item = processList.get(index);
                    item.setContent("视频过后即可到账");
                    item.setStatus(2);
                    if (adapter != null) {
                        adapter.notifyItemChanged(index, "更新进度");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        try {
            counting = true;
            countDownTimer.start();
        } catch (Exception e) {
            // If start throws, the flag is cleared so that a later start does not wrongly skip a
            // real tick.
            counting = false;
            e.printStackTrace();
        }
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void loadRewardAd() {
        boolean isFull = false;
        // Full-screen video is used only when the cached home settings exist and enable it;
        // otherwise the reward video is requested.
        if (SolraLia.getHomeSettingModel() != null && SolraLia.getHomeSettingModel().isShowFullScreenVideo()) {
            isFull = true;
        }
        // A final copy is needed for the anonymous listener, which maps it to scene type 5 for
        // full-screen and 4 for reward.
        final boolean fullscreenFlag = isFull;
        AdLauncher.dispatchAdRequest(this, new AdConfig2().setTitle(isFull ? "np_fullscreen" : "np_reward").setMode(isFull).setVisible(false), new VideoShowStringListener() {

            private String videoShowData;

            @Override
            public void onVideoShow(String data) {
                // Stores the ad's show data for encryption and reporting in onResponse, then loads
                // a feed ad under its own key.
                videoShowData = data;
                AdLoader.load(RemitActivity.this, "np_award_feed");
            }

            @Override
            public void onResponse(boolean success, String sceneId) {
                if (success) {
                    int sceneType = fullscreenFlag ? 5 : 4;
                    int saveId = AdDispatcher.readSavedCount(sceneType);
                    String videoData = null;
                    if (videoShowData != null) {
                        // The show data is encrypted only if onVideoShow supplied it; otherwise
                        // null is sent on.
                        videoData = QfqAESUtil.encrypt(videoShowData);
                    }
                    // Records the completed view locally and then submits it; the scene id is
                    // passed as the first argument of submitReward.
                    IdCardUtils.loadRecords(sceneId, saveId, sceneType, videoData);
                    submitReward(sceneId, saveId, sceneType, videoData);
                } else {
                    ToastUtils.showShort("加载失败,请稍后重试");
                    // On failure no reward is submitted; fetchUserInfo refreshes the settings and
                    // closes the screen.
                    fetchUserInfo();
                }
                // Runs after both success and failure, so on failure the member flag may get a
                // null videoShowData.
                if ("npVideo".equals(ConfigAnnotation.getPlatform())) {
                    RaiseChickApi.getInstance().setMemberFlag(sceneId, videoShowData);
                }
            }

            @Override
            public void onVideoSkip() {
                // Passes this same listener to AdHelper when the video is skipped.
                AdHelper.registerListener(this);
            }
        });
    }

    private void fetchUserInfo() {
        RaiseChickApi.getInstance().fetchNpSetting(new ResultListener<SolraLia>() {
            @Override
            public void onSuccess(SolraLia data) {
                if (data != null && data.getNpsetting() != null) {
                    SolraLia.setHomeSettingModel(data.getNpsetting());
                    CheckinSettings checkinModel = data.getNpsetting();
                    // The check-in screen opens with request code 20001 only if auto-popup and
                    // check-in are both enabled, its countdown is exactly zero and at least one
                    // check-in remains.
                    if (checkinModel.isAutoEjectWindow()
                            && checkinModel.isCheckinIsOpen()
                            && checkinModel.getCheckinCountdown() == 0
                            && checkinModel.getCheckinRemain() > 0) {
                        CheckInActivity.launch(RemitActivity.this, 20001);
                    }
                }
                // Success and error both raise the loading flag and finish, so this call always
                // ends the activity once it answers.
                CoinManager.getInstance().loadingState.setValue(true);
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void error(int code, String message) {
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                CoinManager.getInstance().loadingState.setValue(true);
                if (!isFinishing()) {
                    finish();
                }
            }
        });
    }

    private void submitReward(String videoContent, int saveId, int sceneType, String videoData) {
        RaiseChickApi.getInstance().doNpFirst(videoContent, saveId, sceneType, videoData, new ResultListener<NewComerResultBean>() {
            @Override
            public void onSuccess(NewComerResultBean data) {
                // Sets the updating flag before looking at the result, so it is raised even when
                // data is null.
                ChickenStateViewModel.getInstance().updating.setValue(true);
                if (data != null) {
                    // Hides the progress content so that only the result dialog remains visible.
                    scrollView.setVisibility(View.GONE);
                    NewComerResultDialogFragment dialogFragment = new NewComerResultDialogFragment();
                    // Closing the dialog is what ends the screen, because fetchUserInfo finishes
                    // the activity.
                    dialogFragment.setDismissCallback(() -> {
                        Log.e("TAG", "奖励关闭");
                        fetchUserInfo();
                    });
                    // The guard avoids showing the dialog through a destroyed fragment manager or
                    // adding it twice.
                    if (!getSupportFragmentManager().isDestroyed() && !dialogFragment.isAdded()) {
                        dialogFragment.showResult(getSupportFragmentManager(),
                                "newcomerAwardResult",
                                String.format(Locale.ENGLISH, "%.2f", data.getNpMoney()));
                    }
                } else {
                    fetchUserInfo();
                }
            }

            @Override
            public void error(int code, String message) {
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                // Any submit error shows the server message if there is one and then closes
                // through fetchUserInfo.
                fetchUserInfo();
            }
        });
    }
}
