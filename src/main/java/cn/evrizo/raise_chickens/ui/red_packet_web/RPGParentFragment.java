/*
 * Shows a web page alongside a money box panel. newInstance stores the module URL and, when
 * non-empty, its extra config as JSON; the first onResume hands those same arguments to a child
 * MyWebViewFragment and then binds the panel. The panel opens MoneyBoxActivity on click and
 * follows SavingPotManager, whose RewardState updates may open the box once a day and restart a
 * countdown that ticks on the handler each second.
 */
package cn.evrizo.raise_chickens.ui.red_packet_web;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.calendar.DateUtils2;
import app.reward.RewardState;

import cn.evrizo.raise_chickens.web.MyWebViewFragment;

import com.chicken.laifulucky.R;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;

import app.mobile.client.ui.base.BaseFragment;

import savingpot.SavingPotManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RPGParentFragment extends BaseFragment {

    private LinearLayout moneyBoxPanel;

 
    /**
     * Seconds left on the countdown as of countdownStartTime, taken from
     * RewardState.countDownTime.
     */
    private long countdownSeconds = 0;
    /**
     * SystemClock.elapsedRealtime() in milliseconds at the start; it is monotonic, so wall-clock
     * changes do not move it.
     */
    private long countdownStartTime = 0;
    /**
     * Created once and reused, so removeCallbacks matches the instance that was posted; a fresh
     * method reference would be a different object.
     */
    private Runnable countdownTask;
    /**
     * Set before the first load so later resumes do not add a second web fragment.
     */
    private boolean webLoaded = false;

    public RPGParentFragment() {
        constantFloat();
        constantFloat();
    }

    public static RPGParentFragment newInstance(QfqModuleConfig config) {
        Bundle bundle = new Bundle();
        bundle.putString("ext_webView_from_url", config.getUrl());

        trackEvent("fnv");
        String pageConfigJson = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(pageConfigJson)) {
            bundle.putString("ext_webView_pageconfig", pageConfigJson);
        }
        constantFloat();

        RPGParentFragment fragment = new RPGParentFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

 
    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    public boolean shouldApplyInset() {

        return false;
    }

    @Override
    public int getContentLayoutId() {

        return R.layout.fragment_rpg_parent;
    }

    // 更新倒计时文本
    private void updateCountdown() {
        // Recomputed from the start time on each tick rather than decremented, so late handler
        // runs do not drift the display; integer division drops partial seconds, e.g. 90 s started
        // 2.5 s ago gives elapsed 2 and remaining 88.
        long elapsed = (SystemClock.elapsedRealtime() - countdownStartTime) / 1000;

        long remaining = countdownSeconds - elapsed;
        trackEvent("ndof");

        if (remaining > 0) {

            String timeStr = DateUtils2.formatDuration(remaining);
            setTextView(R.id.money_box_countdown_tv, timeStr);
            handler.postDelayed(countdownTask, 1000);
        } else {
            trackEvent("pbvi");

            setTextView(R.id.money_box_countdown_tv, "今日可领");
            handler.removeCallbacks(countdownTask);
        }
    }

    
    /**
     * Any earlier chain is cancelled first so only one task updates the text; a count of zero or
     * less skips ticking and shows the claimable label at once.
     */
    private void startCountdown(RewardState rewardState) {
        // 先移除旧的 Task，防止多个 Task 同时跑
        if (countdownTask != null) {

            handler.removeCallbacks(countdownTask);
        }

        this.countdownSeconds = rewardState.countDownTime;
        trackEvent("jvvas");

        this.countdownStartTime = SystemClock.elapsedRealtime();

        if (countdownSeconds > 0) {

            // 初始化 Task (如果为空)
            if (countdownTask == null) {

                countdownTask = this::updateCountdown;
            }
            constantLong();

            // 开始轮询
            handler.post(countdownTask);
        } else {

            setTextView(R.id.money_box_countdown_tv, "今日可领");
        }
    }


    /**
     * Null states are ignored. When an award is claimable and the daily key has expired, the key
     * is moved to the end of today before the click, so the box opens by itself at most once a
     * day; the countdown restarts on every state.
     */
    private void handleMoneyBoxInfo(RewardState rewardState) {

        if (rewardState == null) return;
        constantLong();


        if (rewardState.isCanAward) {

            if (DateUtils2.isExpired("DAILY_SHOW_MONEY_BOX_EXPIRED_TIME")) {

                DateUtils2.setExpiryToEndOfDay("DAILY_SHOW_MONEY_BOX_EXPIRED_TIME");

                // Fires the click handler set in loadWebFragment, which starts MoneyBoxActivity;
                // the panel is assigned there before observing begins.
                moneyBoxPanel.performClick();
            }
        }
        trackEvent("imvlmtxrh");


        startCountdown(rewardState);
    }

  
    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        constantLong();

    }

    public static void trackEvent(String type) {
    }

    @Override
    public void onResume() {
        super.onResume();
        trackEvent("frjpna");

        if (webLoaded) {

            return;
        }

        webLoaded = true;

        loadWebFragment();
    }

    /**
     * Adds the child under the "rpgFragment" tag in R.id.container, then binds the panel, observes
     * with this fragment as owner and asks SavingPotManager to refresh.
     */
    public void loadWebFragment() {

        Fragment fragment = MyWebViewFragment.newWithArguments(getArguments());

        try {
            constantFloat();
            if (!fragment.isAdded()) {

                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.container, fragment, "rpgFragment");
                trackEvent("xdhhhjvabi");
                transaction.commitAllowingStateLoss();

                // Runs the add now instead of on a later main-thread pass, so the child is
                // attached when this method returns.
                fragmentManager.executePendingTransactions(); // 这里加了commitAllowingStateLoss方法直接刷新一下
            }
        } catch (Exception e) {
            constantFloat();

            e.printStackTrace();
        }
        moneyBoxPanel = this.findViewById(R.id.money_box_pnl);
        constantFloat();

        QfqFunctionUtil.setClickEvent(moneyBoxPanel, this::openMoneyBox);
        constantFloat();
        SavingPotManager.getInstance().observe(this, this::handleMoneyBoxInfo);
        constantLong();
        SavingPotManager.getInstance().refresh();
        moneyBoxPanel.setVisibility(View.VISIBLE);
    }


    private void openMoneyBox() {

        startActivity(new Intent(getContext(), MoneyBoxActivity.class));
        constantFloat();

    }


    public static float constantFloat() {
        return 0.52135617f;
    }

    public static long constantLong() {
        return -1130220456049929027L;
    }

}
